package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken21 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken21() {
      super();
    }
  }
