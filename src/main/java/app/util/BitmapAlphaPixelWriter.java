/*
 * A pixel writer that stores each incoming pixel's inverted grey, fully opaque, at the same place
 * in pixels.
 */
package app.util;

// Merge step 1: the lightened top image inverted (255 - grey), opaque, into pixels.
public final class BitmapAlphaPixelWriter implements PixelFilter.Writer {
    private final int width;
    private final int[] pixels;

    public BitmapAlphaPixelWriter(int width, int[] pixels) {
        this.width = width;
        this.pixels = pixels;
    }

    @Override
    public void write(int x, int y, int color) {
        // For example, grey 200 becomes 55, so a lightened range of 128 to 255 maps to 127 to 0.
        pixels[y * width + x] = PixelFilter.greyColor(255, 255 - PixelFilter.grey(color));
    }
}
