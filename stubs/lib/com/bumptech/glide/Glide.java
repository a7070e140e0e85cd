// Stand-in for Glide (the first commit also calls it OooO0O0_2): entry points that start an image request.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {
    private static final Glide INSTANCE = new Glide();

    /** The registry (Glide.getRegistry()). */
    public final OooOo00_2 OooOOO = new OooOo00_2();

    /** Glide.get(context). */
    public static Glide OooO0O0(Context context) {
        return INSTANCE;
    }

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }

    public static RequestBuilder OooO0Oo(Context context) {
        return with(context);
    }

    public static RequestBuilder OooO0o0(Activity activity) {
        return with(activity);
    }
}
