/*
 * Gson type token capturing ArrayList<HashMap<String, Object>> so a JSON array deserializes into
 * maps.
 */
package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeToken02 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ListMapTypeToken02() {
      super();
    }
  }
