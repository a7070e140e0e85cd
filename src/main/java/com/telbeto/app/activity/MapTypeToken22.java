package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken22 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken22() {
      super();
    }
  }
