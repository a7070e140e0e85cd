/*
 * A pixel writer that builds a grey pixel whose alpha comes from the incoming pixel's grey and
 * whose colour comes from the grey of the same pixel in another image.
 */
package app.util;

import android.graphics.Bitmap;

// Merge step 4: the source pixel's grey becomes the alpha of the given image's grey.
public final class AlphaPixelWriter implements PixelFilter.Writer {
    private final int[] source, pixels;
    private final int width;

    public AlphaPixelWriter(Bitmap source, int[] pixels, int width) {
        this.source = PixelFilter.pixelsOf(source);
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public void write(int x, int y, int color) {
        int i = y * width + x;
        // For example, an incoming grey of 100 and a source grey of 200 give argb(100, 200, 200,
        // 200), a light grey at about 39% opacity.
        pixels[i] = PixelFilter.greyColor(PixelFilter.grey(color), PixelFilter.grey(source[i]));
    }
}
