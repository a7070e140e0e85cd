/*
 * Gson TypeToken capturing HashMap<String, Object>, so getType() keeps the generic map type.
 */
package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MapConfigType extends TypeToken<HashMap<String, Object>> {
}
