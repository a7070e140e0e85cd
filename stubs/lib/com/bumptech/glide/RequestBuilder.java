// Stand-in for Glide's RequestManager and RequestBuilder: loads an image
// off the main thread (URLs through the OkHttp client the Application registers), then shows or hands it on there.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import imagecache.CacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-load");
        t.setDaemon(true);
        return t;
    });
    /** The last request started for each view: an older one finishing later must not overwrite it. */
    private static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();

    private final Context context;
    private final List<BitmapTransformation> transforms = new ArrayList<>();
    private Object model;
    private boolean asBitmap;
    private int placeholder;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder asBitmap() {
        asBitmap = true;
        return this;
    }

    /** A URL (String or Uri), a local path, file or content Uri, a resource id, or a Bitmap. */
    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        transforms.addAll(options.transforms);
        return this;
    }

    /** Nothing is cached here beyond downloadOnly's file, so the strategy changes nothing. */
    public RequestBuilder diskCacheStrategy(CacheStrategy strategy) {
        return this;
    }

    /** Placeholder, kept on the view when the load fails. */
    public RequestBuilder placeholder(int drawableRes) {
        placeholder = drawableRes;
        return this;
    }

    public RequestBuilder OooOO0o(OooOOOO_2 priority) {
        return this;
    }

    // Display options (crop, animation, memory cache) whose names here don't tell which is which: the views'
    // own scale types decide the look, so these change nothing.
    public RequestBuilder OooOOo() {
        return this;
    }

    public RequestBuilder OooOO0O() {
        return this;
    }

    public RequestBuilder Oooo00O() {
        return this;
    }

    public RequestBuilder OooO0o() {
        return this;
    }

    /**
     * May be called off the main thread here; Glide's into throws IllegalArgumentException there.
     */
    public void into(ImageView view) {
        start(view, null);
    }

    public void into(Target target) {
        start(target.view(), target);
    }

    /** Fetches the bytes into a cache file; get() returns that file. */
    public FutureTarget<File> downloadOnly(int width, int height) {
        // Fetches and rewrites the file on every call; Glide serves a file that is already in its
        // disk cache.
        FutureTarget<File> future = new FutureTarget<>(() -> {
            File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
            dir.mkdirs();
            File file = new File(dir, Integer.toHexString(String.valueOf(model).hashCode()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(fetch());
            }
            return file;
        });
        POOL.execute(future);
        return future;
    }

    private void start(ImageView view, Target target) {
        if (view != null) {
            synchronized (LATEST) {
                LATEST.put(view, this);
            }
            // A plain ImageView is cleared (or shows the placeholder) while it loads, as a reused list row must.
            if (target == null || placeholder != 0) {
                onMain(() -> {
                    if (isLatest(view)) {
                        view.setImageResource(placeholder);
                    }
                });
            }
        }
        POOL.execute(() -> {
            Bitmap bitmap = null;
            boolean gif = false;
            try {
                if (model instanceof Bitmap) {
                    bitmap = (Bitmap) model;
                } else {
                    byte[] bytes = fetch();
                    gif = bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
                    // Decodes at full size, where Glide downsamples to the target's size; for a
                    // GIF, BitmapFactory yields only the first frame.
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                for (BitmapTransformation t : transforms) {
                    if (bitmap != null) {
                        bitmap = t.transform(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            boolean animated = gif && !asBitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                // On failure the target is never told; Glide calls its onLoadFailed and shows an
                // error drawable if one is set.
                if (result == null || (view != null && !isLatest(view))) {
                    return;
                }
                if (target != null) {
                    target.deliver(result);
                } else if (animated) {
                    view.setImageDrawable(new GifDrawable(context.getResources(), result));
                } else {
                    view.setImageBitmap(result);
                }
            });
        });
    }

    private byte[] fetch() throws IOException {
        if (model instanceof Integer) {
            // Reads the resource's raw bytes, so XML drawables such as vectors fail to decode
            // here; Glide can load such resource ids as drawables.
            return readAll(context.getResources().openRawResource((Integer) model));
        }
        if (model instanceof File) {
            return readAll(new FileInputStream((File) model));
        }
        if (!(model instanceof String || model instanceof Uri)) {
            throw new IOException("Cannot load " + model);
        }
        String s = model.toString();
        String scheme = Uri.parse(s).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            OkHttpUrlLoader.Factory loader = Glide.get(context).getRegistry().urlLoader;
            return loader != null ? loader.fetch(s) : readAll(new URL(s).openStream());
        }
        if (scheme != null) {
            return readAll(context.getContentResolver().openInputStream(Uri.parse(s)));
        }
        return readAll(new FileInputStream(s));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No stream");
        }
        try (in) {
            return in.readAllBytes();
        }
    }

    private boolean isLatest(ImageView view) {
        synchronized (LATEST) {
            return LATEST.get(view) == this;
        }
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
