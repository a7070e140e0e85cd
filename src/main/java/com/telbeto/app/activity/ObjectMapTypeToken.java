package com.telbeto.app.activity;

import java.util.HashMap;

/**
 * Same generic argument as HashMapTypeToken; it declares nothing of its own.
 */
public final class ObjectMapTypeToken extends o000o00o.OooOOOO_2<HashMap<String, Object>> {

}
