package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken24 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken24() {
      super();
    }
  }
