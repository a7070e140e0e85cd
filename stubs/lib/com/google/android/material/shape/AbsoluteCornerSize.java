// Stand-in for Material AbsoluteCornerSize: a corner radius in pixels.
package com.google.android.material.shape;

public final class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
