// Stand-in for Material CornerTreatment: the kind of a corner (only rounded corners are drawn).
package com.google.android.material.shape;

public class CornerTreatment {
}
