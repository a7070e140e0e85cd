package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken06 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken06() {
      super();
    }
  }
