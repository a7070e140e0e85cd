package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken14 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken14() {
      super();
    }
  }
