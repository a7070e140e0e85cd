package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeToken06 extends TypeHolder<ArrayList<HashMap<String, Object>>> {
    public ListMapTypeToken06() {
      super();
    }
  }
