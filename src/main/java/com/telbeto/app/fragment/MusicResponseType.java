/*
 * Gson type token for HashMap<String, Object>, letting Gson read the generic map type.
 */
package com.telbeto.app.fragment;

import java.util.HashMap;

public final class MusicResponseType extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
