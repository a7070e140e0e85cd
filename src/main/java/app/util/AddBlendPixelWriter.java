/*
 * A pixel writer that sets each output pixel to the opaque grey sum of the incoming pixel and the
 * pixel at the same place in another image.
 */
package app.util;

import android.graphics.Bitmap;

// Merge step 2: linear dodge (add) of the other image's grey, clamped to 255.
public final class AddBlendPixelWriter implements PixelFilter.Writer {
    private final int[] other, pixels;
    private final int width;

    public AddBlendPixelWriter(Bitmap other, int[] pixels, int width) {
        // The other image's pixels are copied once, here; it must have the same width and at least
        // as many pixels as the image being walked.
        this.other = PixelFilter.pixelsOf(other);
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public void write(int x, int y, int color) {
        // Pixels are stored row by row, so (x, y) is found at y times width plus x.
        int i = y * width + x;
        // For example, greys 200 and 100 add up to 300, which min clamps to 255, while 60 and 40
        // give 100.
        pixels[i] = PixelFilter.greyColor(255, Math.min(255, PixelFilter.grey(color) + PixelFilter.grey(other[i])));
    }
}
