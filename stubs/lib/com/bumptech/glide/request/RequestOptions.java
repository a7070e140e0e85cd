// Stand-in for Glide's RequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import imagecache.CacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class RequestOptions {
    public final List<BitmapTransformation> transforms = new ArrayList<>();

    public RequestOptions transform(BitmapTransformation transformation, boolean required) {
        transforms.add(transformation);
        return this;
    }

    /** Nothing is cached, so the strategy changes nothing. */
    public RequestOptions diskCacheStrategy(CacheStrategy strategy) {
        return this;
    }
}
