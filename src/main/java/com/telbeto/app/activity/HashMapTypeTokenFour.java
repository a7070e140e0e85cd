package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * HashMap 类型 Token 4
 */
public final class HashMapTypeTokenFour extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
