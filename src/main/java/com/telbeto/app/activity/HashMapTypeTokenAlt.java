package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * HashMap 类型令牌
 */
public final class HashMapTypeTokenAlt extends typeinfo.TypeHolder<HashMap<String, Object>> {
}
