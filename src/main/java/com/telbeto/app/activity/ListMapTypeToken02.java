package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeToken02 extends TypeHolder<ArrayList<HashMap<String, Object>>> {
    public ListMapTypeToken02() {
      super();
    }
  }
