package com.telbeto.app.activity;

import o000o00o.OooOOOO_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * It has no body; it only fixes the type argument to a list of HashMap<String, Object>.
 */
public final class MapListDetailType extends OooOOOO_2<ArrayList<HashMap<String, Object>>> {
}
