package com.telbeto.app.activity;

import o000o00o.OooOOOO_2;

import java.util.HashMap;

/**
 * It has no body; it only fixes the type argument to HashMap<String, Object>.
 */
public final class MapTokenType extends OooOOOO_2<HashMap<String, Object>> {
}
