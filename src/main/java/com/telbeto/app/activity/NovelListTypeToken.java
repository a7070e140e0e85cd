package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fixes the type argument to ArrayList<HashMap<String, Object>> for the three list parses in NovelComicActivity.
 */
public final class NovelListTypeToken extends TypeHolder<ArrayList<HashMap<String, Object>>> {
}
