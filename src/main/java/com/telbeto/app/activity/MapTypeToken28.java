package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken28 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken28() {
      super();
    }
  }
