package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Fixes the type argument to HashMap<String, Object> for the parses in NovelComicActivity and ChangeDiaryActivity.
 */
public final class ResponseTypeToken extends TypeToken<HashMap<String, Object>> {
}
