// Stand-in for Glide's RequestOptions (the first commit also calls it imageload.LoadOptions and Oooo0oo.o00).
package imagerequest;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import imagecache.CacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class ImageRequestOptions {
    public final List<BitmapTransformation> transforms = new ArrayList<>();

    public ImageRequestOptions transform(BitmapTransformation transformation, boolean required) {
        transforms.add(transformation);
        return this;
    }

    /** Nothing is cached, so the strategy changes nothing. */
    public ImageRequestOptions diskCache(CacheStrategy strategy) {
        return this;
    }
}
