package com.telbeto.app.activity;

import typeinfo.TypeHolder;

import java.util.HashMap;

/**
 * Fixes the type argument to HashMap<String, String> for the two parses in BuyerWelfareShowActivity.
 */
public final class ImageResponseType extends TypeHolder<HashMap<String, String>> {
}
