package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken04 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken04() {
      super();
    }
  }
