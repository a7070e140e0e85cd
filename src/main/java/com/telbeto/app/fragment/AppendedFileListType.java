/*
 * Gson type token for ArrayList<HashMap<String, Object>>, used by PageLoadCallback when appending
 * file rows.
 */
package com.telbeto.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppendedFileListType extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>> {
}
