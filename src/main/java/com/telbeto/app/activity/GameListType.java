package com.telbeto.app.activity;

import java.util.ArrayList;
import java.util.HashMap;

import typeinfo.TypeHolder;

public final class GameListType extends TypeHolder<ArrayList<HashMap<String,Object>>> {
}
