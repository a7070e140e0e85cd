package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken02 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken02() {
      super();
    }
  }
