package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken12 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken12() {
      super();
    }
  }
