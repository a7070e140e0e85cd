// The app's pencil-sketch filter: the grey image colour-dodged with its inverted, blurred copy.
package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SketchTransformation extends BitmapTransformation {
    private static final int BLUR_RADIUS = 10;

    @Override
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        int[] grey = new int[px.length];
        int[] inverted = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Luma uses the 0.299/0.587/0.114 weights as integer per-mille; for example, pure red
            // 255 gives 255*299/1000 = 76.
            grey[i] = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
            int v = 255 - grey[i];
            inverted[i] = 0xFF000000 | v << 16 | v << 8 | v;
        }
        BlurTransformation.blur(inverted, w, h, BLUR_RADIUS);
        for (int i = 0; i < px.length; i++) {
            // The three channels are equal, so the low byte is the blurred inverted grey.
            int blend = inverted[i] & 0xFF;
            // Colour dodge: grey*255/(255-blend), capped at 255. A blend of 255 would divide by
            // zero, so it maps straight to white. For example, grey 100 with blend 105 gives
            // 25500/150 = 170.
            int d = blend == 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - blend));
            // Keeps the source alpha and writes the dodged grey into red, green and blue.
            px[i] = (px[i] & 0xFF000000) | d << 16 | d << 8 | d;
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
