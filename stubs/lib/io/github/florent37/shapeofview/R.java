// Stand-in for ShapeOfView's R: the styleable the shape view reads (index 0 = its clip drawable).
package io.github.florent37.shapeofview;

public final class R {
    public static final class styleable {
        public static final int[] OooO0O0 = {android.R.attr.drawable};
    }
}
