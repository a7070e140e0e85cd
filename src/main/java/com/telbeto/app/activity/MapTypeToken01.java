package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken01 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken01() {
      super();
    }
  }
