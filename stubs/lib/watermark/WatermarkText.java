// Stand-in for the watermark library's WatermarkText: text, colour, alpha (0-255), size and spacing (0-100, relative to the image width).
package watermark;

public class WatermarkText {
    public final String text;
    public int color = 0xFF000000;
    public int alpha = 50;
    public int size = 20;
    public final Spacing spacing = new Spacing();

    public WatermarkText(String text) {
        this.text = text;
    }

    public static final class Spacing {
        public double value;
    }
}
