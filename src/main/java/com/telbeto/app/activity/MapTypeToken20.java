package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

public final class MapTypeToken20 extends TypeHolder<HashMap<String, Object>> {
    public MapTypeToken20() {
      super();
    }
  }
