package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken15 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken15() {
      super();
    }
  }
