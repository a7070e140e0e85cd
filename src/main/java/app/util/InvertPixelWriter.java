/*
 * A pixel writer that stores the inverted grey of each incoming pixel, fully opaque, at the same
 * place in pixels.
 */
package app.util;

// Merge step 3: the inverted grey, opaque.
public final class InvertPixelWriter implements PixelFilter.Writer {
    private final int width;
    private final int[] pixels;

    public InvertPixelWriter(int width, int[] pixels) {
        this.width = width;
        this.pixels = pixels;
    }

    @Override
    public void write(int x, int y, int color) {
        // For example, grey 30 becomes 225; the formula is the same one that
        // BitmapAlphaPixelWriter applies.
        pixels[y * width + x] = PixelFilter.greyColor(255, 255 - PixelFilter.grey(color));
    }
}
