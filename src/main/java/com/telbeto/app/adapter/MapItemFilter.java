package com.telbeto.app.adapter;

import java.util.HashMap;

import typeinfo.TypeHolder;

/**
 * Fixes TypeHolder's item type to String-keyed maps and adds no members.
 */
public final class MapItemFilter extends TypeHolder<HashMap<String, Object>> {}
