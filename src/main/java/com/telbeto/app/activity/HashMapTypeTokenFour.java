package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * HashMap 类型 Token 4
 */
public final class HashMapTypeTokenFour extends typeinfo.TypeHolder<HashMap<String, Object>> {
}
