package com.telbeto.app.activity;

import java.util.ArrayList;

public final class StringListTypeToken extends typeinfo.TypeHolder<ArrayList<String>> {}
