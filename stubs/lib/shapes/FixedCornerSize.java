// Stand-in for Material AbsoluteCornerSize: a corner radius in pixels.
package shapes;

public final class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
