/*
 * Gson TypeToken capturing ArrayList<String>, letting getType() keep the element type for parsing.
 */
package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListType extends TypeToken<ArrayList<String>> {
}
