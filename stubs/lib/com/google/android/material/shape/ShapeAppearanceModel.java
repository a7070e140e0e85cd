// Stand-in for Material ShapeAppearanceModel: four corner treatments and sizes; Builder with its corner fields.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    final AbsoluteCornerSize topLeft, topRight, bottomRight, bottomLeft;

    public ShapeAppearanceModel() {
        this(new Builder());
    }

    public ShapeAppearanceModel(Builder b) {
        topLeft = b.topLeftCornerSize;
        topRight = b.topRightCornerSize;
        bottomRight = b.bottomRightCornerSize;
        bottomLeft = b.bottomLeftCornerSize;
    }

    public static final class Builder {
        // corner treatments: top-left, top-right, bottom-left, bottom-right
        public CornerTreatment topLeftCorner = new CornerTreatment(), topRightCorner = new CornerTreatment(),
                bottomLeftCorner = new CornerTreatment(), bottomRightCorner = new CornerTreatment();
        // corner sizes: top-left, top-right, bottom-left, bottom-right
        public AbsoluteCornerSize topLeftCornerSize = new AbsoluteCornerSize(0), topRightCornerSize = new AbsoluteCornerSize(0),
                bottomLeftCornerSize = new AbsoluteCornerSize(0), bottomRightCornerSize = new AbsoluteCornerSize(0);

        public Builder() {
        }

        /**
         * Copies only the corner sizes; the treatments start fresh, while Material's Builder
         * copies them too.
         */
        public Builder(ShapeAppearanceModel m) {
            topLeftCornerSize = m.topLeft;
            topRightCornerSize = m.topRight;
            bottomRightCornerSize = m.bottomRight;
            bottomLeftCornerSize = m.bottomLeft;
        }

        /** Legacy corner size carried by a treatment; -1 when it carries none. */
        public static float compatCornerTreatmentSize(CornerTreatment treatment) {
            // Always -1 here, while Material returns the radius or size that a legacy rounded or
            // cut treatment carries.
            return -1.0f;
        }
    }
}
