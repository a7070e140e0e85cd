package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

/**
 * Fixes the type argument to HashMap<String, Object> for the parse in ChangeDiaryActivity.
 */
public final class DiaryResponseType extends TypeHolder<HashMap<String, Object>> {
}
