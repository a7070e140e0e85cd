package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeToken01 extends TypeHolder<ArrayList<HashMap<String, Object>>> {
    public ListMapTypeToken01() {
      super();
    }
  }
