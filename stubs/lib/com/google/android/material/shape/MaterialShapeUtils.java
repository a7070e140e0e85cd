// Stand-in for Material MaterialShapeUtils.createCornerTreatment: makes the corner treatment for a family.
package com.google.android.material.shape;

public final class MaterialShapeUtils {
    /**
     * cornerFamily is ignored, while Material returns a rounded or cut treatment depending on the
     * family.
     */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        return new CornerTreatment();
    }
}
