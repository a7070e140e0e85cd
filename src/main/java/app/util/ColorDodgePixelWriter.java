/*
 * A pixel writer that brightens each incoming grey by dividing it by the inverse of the blend
 * image's grey at the same place, keeping the incoming alpha.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

// Merge step 5: colour dodge of the pixel's grey by the blend image's grey; the alpha is kept.
public final class ColorDodgePixelWriter implements PixelFilter.Writer {
    private final int[] blend, pixels;
    private final int width;

    public ColorDodgePixelWriter(Bitmap blend, int[] pixels, int width) {
        this.blend = PixelFilter.pixelsOf(blend);
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public void write(int x, int y, int color) {
        int i = y * width + x;
        int d = PixelFilter.grey(blend[i]);
        // A blend grey of 255 would divide by zero, so it gives 255 straight away. For example,
        // grey 100 with d 155 gives 100*255/100 = 255, and grey 50 gives 127.
        int g = d >= 255 ? 255 : Math.min(255, PixelFilter.grey(color) * 255 / (255 - d));
        pixels[i] = PixelFilter.greyColor(Color.alpha(color), g);
    }
}
