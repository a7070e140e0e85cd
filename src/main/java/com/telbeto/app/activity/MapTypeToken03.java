package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken03 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken03() {
      super();
    }
  }
