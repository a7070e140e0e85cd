// Stand-in for glide-transformations' BlurTransformation.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BlurTransformation extends BitmapTransformation {
    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    /**
     * A two-pass box blur into a new bitmap; the library uses a stack blur with optional
     * downsampling.
     */
    @Override
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        blur(px, w, h, radius);
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Box-blurs each ARGB channel of a w×h pixel array in place: one pass along rows, one along columns. */
    public static void blur(int[] px, int w, int h, int radius) {
        int[] tmp = new int[px.length];
        pass(px, tmp, w, h, 1, w, radius);
        pass(tmp, px, h, w, w, 1, radius);
    }

    // Running-sum box pass over `lines` lines of n pixels (`step` apart, lines `lineStep` apart); edges repeat.
    private static void pass(int[] src, int[] dst, int n, int lines, int step, int lineStep, int r) {
        int size = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int[] sum = new int[4];
            for (int i = -r; i <= r; i++) {
                add(sum, src[base + Math.max(0, Math.min(n - 1, i)) * step], 1);
            }
            for (int i = 0; i < n; i++) {
                dst[base + i * step] = (sum[0] / size) << 24 | (sum[1] / size) << 16 | (sum[2] / size) << 8 | sum[3] / size;
                add(sum, src[base + Math.max(0, i - r) * step], -1);
                add(sum, src[base + Math.min(n - 1, i + r + 1) * step], 1);
            }
        }
    }

    private static void add(int[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * ((c >> 16) & 0xFF);
        sum[2] += sign * ((c >> 8) & 0xFF);
        sum[3] += sign * (c & 0xFF);
    }
}
