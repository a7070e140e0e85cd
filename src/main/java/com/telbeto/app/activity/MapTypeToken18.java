package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken18 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken18() {
      super();
    }
  }
