/*
 * Gson type token that keeps the generic ArrayList<HashMap<String, Object>> type, so a JSON array
 * of objects reads into a list of maps.
 */
package com.telbeto.app.activity;

import java.util.ArrayList;
import java.util.HashMap;

public final class HashMapListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>> {

}
