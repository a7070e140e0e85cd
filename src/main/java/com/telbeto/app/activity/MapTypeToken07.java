package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken07 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken07() {
      super();
    }
  }
