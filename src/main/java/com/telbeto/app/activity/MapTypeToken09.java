/*
 * Gson type token capturing HashMap<String, Object> for decoding JSON objects into maps.
 */
package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeToken09 extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken09() {
      super();
    }
  }
