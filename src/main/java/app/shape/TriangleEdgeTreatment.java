/*
 * Uses f times f2 as the radius for path.d, then calls path.c at (radius, 0), because sin 90° is 1
 * and sin 0° is 0.
 */
package app.shape;

import C8.i_2;

import app.shape.l_2;

public final class TriangleEdgeTreatment extends i_2 {
    @Override
    public final void h(l_2 path, float f, float f2) {
        float f3 = f * f2;
        path.d(f3, 180.0f, 90.0f);
        float x = f3 * ((float) Math.sin(Math.toRadians(90.0d)));
        path.c(x, f3 * ((float) Math.sin(Math.toRadians(0.0d))));
    }
}
