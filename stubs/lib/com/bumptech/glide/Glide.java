// Stand-in for Glide: entry points that start an image request.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static final Glide INSTANCE = new Glide();

    private final Registry registry = new Registry();

    public static Glide get(Context context) {
        return INSTANCE;
    }

    public Registry getRegistry() {
        return registry;
    }

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
