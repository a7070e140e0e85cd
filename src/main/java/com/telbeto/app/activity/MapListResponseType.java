/*
 * Gson TypeToken capturing ArrayList<HashMap<String, Object>>, keeping the list's element type at
 * runtime.
 */
package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class MapListResponseType extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
