package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The concrete subclass fixes the generic type, which stays readable at runtime despite erasure.
 */
public final class HotTypeToken extends TypeHolder<ArrayList<HashMap<String, Object>>> {
}
