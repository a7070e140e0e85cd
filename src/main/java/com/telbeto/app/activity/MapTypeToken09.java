package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken09 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken09() {
      super();
    }
  }
