package com.telbeto.app.activity;

import java.util.ArrayList;
import java.util.HashMap;

import types.GenericType;

public final class GameListType extends GenericType<ArrayList<HashMap<String,Object>>> {
}
