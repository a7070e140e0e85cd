// Stand-in for Glide's Registry: keeps the network loader the Application registers.
package com.bumptech.glide;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

public final class Registry {
    volatile OkHttpUrlLoader.Factory urlLoader;

    /** Image URLs are then fetched through that loader. */
    public <Model, Data> Registry replace(Class<Model> modelClass, Class<Data> dataClass, OkHttpUrlLoader.Factory factory) {
        // The model and data classes are ignored; Glide replaces loaders only for that model and
        // data pair.
        urlLoader = factory;
        return this;
    }
}
