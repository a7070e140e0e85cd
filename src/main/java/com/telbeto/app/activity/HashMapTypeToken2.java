package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * HashMap 类型 Token 2
 */
public final class HashMapTypeToken2 extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
