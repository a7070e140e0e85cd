package com.telbeto.app.adapter;

import java.util.HashMap;

import base.BaseListAdapter;

/**
 * Fixes BaseListAdapter's item type to String-keyed maps and adds no members.
 */
public final class MapItemFilter extends BaseListAdapter<HashMap<String, Object>> {}
