package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeToken05 extends TypeHolder<ArrayList<HashMap<String, Object>>> {
    public ListMapTypeToken05() {
      super();
    }
  }
