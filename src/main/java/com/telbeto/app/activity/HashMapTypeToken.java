/*
 * Gson type token that keeps HashMap<String, Object> past erasure, so a JSON object reads into a
 * map.
 */
package com.telbeto.app.activity;

import java.util.HashMap;

public final class HashMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {

}
