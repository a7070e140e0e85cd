package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken11 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken11() {
      super();
    }
  }
