package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * HashMap 类型 Token 5
 */
public final class HashMapTypeTokenFive extends typeinfo.TypeHolder<HashMap<String, Object>> {
}
