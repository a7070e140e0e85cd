/*
 * Gson type token that lets lookOn parse a list of string-keyed maps.
 */
package com.telbeto.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class LookOnListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
