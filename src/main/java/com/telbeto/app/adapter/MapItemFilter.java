package com.telbeto.app.adapter;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes TypeToken's item type to String-keyed maps and adds no members.
 */
public final class MapItemFilter extends TypeToken<HashMap<String, Object>> {}
