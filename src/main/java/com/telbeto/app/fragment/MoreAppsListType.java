/*
 * Gson type token for a list of HashMap rows, used for load-more pages.
 */
package com.telbeto.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class MoreAppsListType extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>> {
}
