package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeToken03 extends TypeHolder<ArrayList<HashMap<String, Object>>> {
    public ListMapTypeToken03() {
      super();
    }
  }
