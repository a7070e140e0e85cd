package com.telbeto.app.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Fixes the type argument to HashMap<String, String> for the two parses in BuyerWelfareShowActivity.
 */
public final class ImageResponseType extends TypeToken<HashMap<String, String>> {
}
