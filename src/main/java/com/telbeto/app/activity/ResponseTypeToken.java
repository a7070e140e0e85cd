package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

/**
 * Fixes the type argument to HashMap<String, Object> for the parses in NovelComicActivity and ChangeDiaryActivity.
 */
public final class ResponseTypeToken extends TypeHolder<HashMap<String, Object>> {
}
