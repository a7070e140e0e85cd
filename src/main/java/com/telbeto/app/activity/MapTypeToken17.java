package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken17 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken17() {
      super();
    }
  }
