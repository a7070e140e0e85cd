package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken16 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken16() {
      super();
    }
  }
