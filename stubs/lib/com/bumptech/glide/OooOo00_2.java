// Stand-in for Glide's Registry: keeps the network loader the Application registers.
package com.bumptech.glide;

import com.bumptech.glide.integration.okhttp3.OooO00o_2;

public final class OooOo00_2 {
    volatile OooO00o_2.OooO00o_3 urlLoader;

    /** Registry.replace(model class, loader factory): image URLs are then fetched through that loader. */
    public void OooO0oo(Class<?> dataClass, OooO00o_2.OooO00o_3 factory) {
        urlLoader = factory;
    }
}
