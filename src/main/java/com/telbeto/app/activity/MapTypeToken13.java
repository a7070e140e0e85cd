package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken13 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken13() {
      super();
    }
  }
