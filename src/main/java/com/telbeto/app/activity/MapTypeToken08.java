package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken08 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken08() {
      super();
    }
  }
