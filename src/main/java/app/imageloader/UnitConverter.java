/*
 * Converts text sizes between a packed unit value and pixels using density.F(), and wraps an
 * AppComponent2 provider with j9.a_2.a.
 */
package app.imageloader;

import app.di.AppComponent2;

public final class UnitConverter {
    public static float toPx(long textUnitValue, d1.b_2 density) {
        // Throws unless the unit read by d1.m_2.b matches 4294967296L, which the message calls Sp.
        if (!d1.n_2.a(d1.m_2.b(textUnitValue), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float[] fontScaleTable = e1.b_2.a;
        // At 1.03 or more, a lookup from e1.b_2.a converts the value. When the lookup is null, or
        // below that threshold, the value is multiplied by density.F().
        if (density.F() >= 1.03f) {
            e1.a_2 fontScale = e1.b_2.a(density.F());
            float spValue = d1.m_2.c(textUnitValue);
            return fontScale == null ? density.F() * spValue : fontScale.b(spValue);
        } else {
            float spValue = d1.m_2.c(textUnitValue);
            return density.F() * spValue;
        }
    }

    /**
     * Inverse of toPx: divides by density.F() or uses the lookup's reverse mapping, then packs the
     * result with the same unit marker.
     */
    public static long toSp(float pxValue, d1.b_2 density) {
        float[] fontScaleTable = e1.b_2.a;
        boolean isCompatNeeded = density.F() >= 1.03f;
        if (!isCompatNeeded) {
            return E1.b_2.o(pxValue / density.F(), 4294967296L);
        }

        e1.a_2 fontScale = e1.b_2.a(density.F());
        return E1.b_2.o(fontScale != null ? fontScale.a(pxValue) : pxValue / density.F(), 4294967296L);
    }

    public static w9.a_2 createFlow(AppComponent2 component, int index) {
        return j9.a_2.a(new AppComponent2.ComponentProvider<>(component, index));
    }
}
