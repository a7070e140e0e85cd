/*
 * Grey-scale pixel tools for the two-image merge. preprocess and adjust rewrite a bitmap in place
 * into opaque grey, optionally squeezing it into the upper or lower half of the range.
 * forEachPixel reads a snapshot of the pixels and feeds each one to a Writer, which writes into
 * its own array. grey and greyColor are shared by all the writers.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import progress.ProgressReporter;

// Pixel steps of the two-layer ("shows one image on white, another on black") merge:
// grey, lighten/darken, then a writer called for every pixel.
public final class PixelFilter {
    public interface Writer {
        void write(int x, int y, int color);
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static boolean isValid(Bitmap bitmap) {
        // A bitmap counts as usable only when it exists, has not been recycled, and has a positive
        // width and height.
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    public static void reportProgress(ProgressReporter reporter, float progress) {
        reporter.onProgress(progress);
    }

    static int grey(int color) {
        // These are weighted percentages of red, green and blue. For example, pure red gives
        // 255*30/100 = 76, and white gives 255.
        return (Color.red(color) * 30 + Color.green(color) * 59 + Color.blue(color) * 11) / 100;
    }

    static int greyColor(int alpha, int grey) {
        return Color.argb(alpha, grey, grey, grey);
    }

    // Turns the bitmap grey in place.
    public static void preprocess(Bitmap bitmap) {
        map(bitmap, 0);
    }

    // In place: the top image (shown on white) is lightened to 128..255, the other darkened to 0..127.
    public static void adjust(Bitmap bitmap, boolean lighten) {
        map(bitmap, lighten ? 1 : 2);
    }

    private static void map(Bitmap b, int mode) {
        int w = b.getWidth(), h = b.getHeight();
        // One int per pixel, so a 2000 by 1500 bitmap needs a 3,000,000-entry array.
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int g = grey(px[i]);
            // For example, grey 100 becomes 178 when lightening (mode 1) and 50 when darkening
            // (mode 2); mode 0 keeps it at 100.
            if (mode == 1) g = g / 2 + 128;
            else if (mode == 2) g = g / 2;
            // Alpha is forced to 255, so any transparency in the input is lost.
            px[i] = greyColor(255, g);
        }
        // setPixels requires a mutable bitmap.
        b.setPixels(px, 0, w, 0, 0, w, h);
    }

    public static void forEachPixel(Bitmap bitmap, Writer writer) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // Pixels are visited row by row from the top left, and the writer receives the colours as
        // they were before any writes.
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) writer.write(x, y, px[y * w + x]);
    }

    /**
     * This returns a copy, so later changes to the bitmap do not show up in the array.
     */
    static int[] pixelsOf(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }
}
