package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fixes the list-of-maps type as a concrete subclass, keeping it past erasure.
 */
public final class ChipHotTypeToken extends TypeHolder<ArrayList<HashMap<String, Object>>> {
}
