/*
 * Gson type token for parsing a JSON array of string-keyed maps.
 */
package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChipHotTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
