package com.telbeto.app.fragment;

import java.util.HashMap;

/**
 * Type token for JsonParser: the filemoreajax.php reply as a map.
 */
public final class PageMapTypeToken extends typeinfo.TypeHolder<HashMap<String, Object>> {
}
