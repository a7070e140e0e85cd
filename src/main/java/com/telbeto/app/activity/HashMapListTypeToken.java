package com.telbeto.app.activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Its generic argument is ArrayList<HashMap<String, Object>>, a list of string-keyed maps.
 */
public final class HashMapListTypeToken extends o000o00o.OooOOOO_2<ArrayList<HashMap<String, Object>>> {

}
