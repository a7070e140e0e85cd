package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken10 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken10() {
      super();
    }
  }
