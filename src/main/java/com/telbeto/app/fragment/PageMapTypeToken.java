/*
 * Gson type token that keeps HashMap<String, Object> available at runtime for map decoding.
 */
package com.telbeto.app.fragment;

import java.util.HashMap;

public final class PageMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
