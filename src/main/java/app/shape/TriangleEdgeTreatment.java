/*
 * Uses f times f2 as the radius for path.d, then calls path.c at (radius, 0), because sin 90° is 1
 * and sin 0° is 0.
 */
package app.shape;

import com.google.android.material.shape.CornerTreatment;

import com.google.android.material.shape.ShapePath;

public final class TriangleEdgeTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath path, float angle, float f, float f2) {
        float f3 = f * f2;
        path.reset(0.0f, f3, 180.0f, 90.0f);
        float x = f3 * ((float) Math.sin(Math.toRadians(90.0d)));
        path.lineTo(x, f3 * ((float) Math.sin(Math.toRadians(0.0d))));
    }
}
