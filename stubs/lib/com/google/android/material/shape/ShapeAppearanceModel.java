// Stand-in for Material ShapeAppearanceModel: four corner treatments and sizes; Builder keeps R8's field names.
package com.google.android.material.shape;

import shapes.FixedCornerSize;

public class ShapeAppearanceModel {
    final FixedCornerSize topLeft, topRight, bottomRight, bottomLeft;

    public ShapeAppearanceModel() {
        this(new Builder());
    }

    public ShapeAppearanceModel(Builder b) {
        topLeft = b.OooO0o0;
        topRight = b.OooO0o;
        bottomRight = b.OooO0oo;
        bottomLeft = b.OooO0oO;
    }

    public static final class Builder {
        // corner treatments: top-left, top-right, bottom-left, bottom-right
        public CornerTreatment OooO00o = new CornerTreatment(), OooO0O0 = new CornerTreatment(),
                OooO0OO = new CornerTreatment(), OooO0Oo = new CornerTreatment();
        // corner sizes: top-left, top-right, bottom-left, bottom-right
        public FixedCornerSize OooO0o0 = new FixedCornerSize(0), OooO0o = new FixedCornerSize(0),
                OooO0oO = new FixedCornerSize(0), OooO0oo = new FixedCornerSize(0);

        public Builder() {
        }

        public Builder(ShapeAppearanceModel m) {
            OooO0o0 = m.topLeft;
            OooO0o = m.topRight;
            OooO0oo = m.bottomRight;
            OooO0oO = m.bottomLeft;
        }

        /** Legacy corner size carried by a treatment; -1 when it carries none. */
        public static float OooO0O0(CornerTreatment treatment) {
            return -1.0f;
        }
    }
}
