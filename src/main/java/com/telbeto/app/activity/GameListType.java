/*
 * Gson type token for parsing a JSON array of objects into string-keyed maps.
 */
package com.telbeto.app.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class GameListType extends TypeToken<ArrayList<HashMap<String,Object>>> {
}
