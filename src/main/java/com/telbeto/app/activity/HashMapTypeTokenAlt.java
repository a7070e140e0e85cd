package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * HashMap 类型令牌
 */
public final class HashMapTypeTokenAlt extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}
