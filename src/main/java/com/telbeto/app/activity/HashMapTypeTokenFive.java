package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * HashMap 类型 Token 5
 */
public final class HashMapTypeTokenFive extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
