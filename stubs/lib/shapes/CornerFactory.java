// Stand-in for Material MaterialShapeUtils.createCornerTreatment: makes the corner treatment for a family.
package shapes;

import com.google.android.material.shape.CornerTreatment;

public final class CornerFactory {
    public static CornerTreatment create(int cornerFamily) {
        return new CornerTreatment();
    }
}
