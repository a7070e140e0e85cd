package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken05 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken05() {
      super();
    }
  }
