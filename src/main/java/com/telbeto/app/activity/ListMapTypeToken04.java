/*
 * Gson type token capturing ArrayList<HashMap<String, Object>> so a JSON array deserializes into
 * maps.
 */
package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeToken04 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ListMapTypeToken04() {
      super();
    }
  }
