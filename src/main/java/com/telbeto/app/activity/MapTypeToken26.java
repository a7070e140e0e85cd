package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken26 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken26() {
      super();
    }
  }
