package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken19 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken19() {
      super();
    }
  }
