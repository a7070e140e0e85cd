package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Concrete subclass so the list-of-maps type survives erasure at runtime.
 */
public final class HaowanTypeToken extends TypeHolder<ArrayList<HashMap<String, Object>>> {
}
