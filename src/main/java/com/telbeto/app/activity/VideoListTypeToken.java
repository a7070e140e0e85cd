package com.telbeto.app.activity;

import reflect.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class VideoListTypeToken extends TypeHolder<ArrayList<HashMap<String, Object>>> {
}
