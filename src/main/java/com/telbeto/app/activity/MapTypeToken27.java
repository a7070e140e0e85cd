package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken27 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken27() {
      super();
    }
  }
