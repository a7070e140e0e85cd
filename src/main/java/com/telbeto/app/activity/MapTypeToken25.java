package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken25 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken25() {
      super();
    }
  }
