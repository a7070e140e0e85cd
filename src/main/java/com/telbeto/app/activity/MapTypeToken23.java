package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken23 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken23() {
      super();
    }
  }
