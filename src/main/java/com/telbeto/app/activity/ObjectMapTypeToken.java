/*
 * Gson type token for HashMap<String, Object>, used by NovelComicActivity to read the response and
 * its data object.
 */
package com.telbeto.app.activity;

import java.util.HashMap;

public final class ObjectMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {

}
