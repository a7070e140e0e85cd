package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class VideoListTypeToken extends TypeHolder<ArrayList<HashMap<String, Object>>> {
}
