package com.telbeto.app.activity;

import o000o00o.OooOOOO_2;

import java.util.ArrayList;

/**
 * It has no body; it only fixes the type argument to ArrayList<String>.
 */
public final class StringListType extends OooOOOO_2<ArrayList<String>> {
}
