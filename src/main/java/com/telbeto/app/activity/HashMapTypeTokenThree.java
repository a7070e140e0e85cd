package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * HashMap 类型 Token 3
 */
public final class HashMapTypeTokenThree extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
