package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fixes the type argument to ArrayList<HashMap<String, Object>> for the three list parses in NovelComicActivity.
 */
public final class NovelListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
