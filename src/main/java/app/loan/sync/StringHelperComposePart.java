// Compose drawing members of StringHelper (an R8 merge of unrelated statics), kept out of the build: they call
// Compose DrawScope members whose JVM names are mangled for inline value classes, which Java source cannot call.
package app.loan.sync;

final class StringHelperComposePart {

    // Packs the size that remains after moving the origin by the offset.
    public static long remainingSize(long size, long offset) {
        // Takes width minus the x offset and height minus the y offset. For example, size 100x50
        // with offset (10,5) gives 90x45.
        return A2.b_2.d(q0.f_2.d(size) - q0.c_2.d(offset), q0.f_2.b(size) - q0.c_2.e(offset));
    }

    public static void drawCircle(t0.d_2 scope, long color, float radius, long center, int defaults) {
        // Bit 4 swaps the given center for scope.v0(); the other trailing arguments are always
        // fixed.
        scope.s0(color, radius, (defaults & 4) != 0 ? scope.v0() : center, 1.0F, t0.g_2.a, null, 3);
    }

    public static void drawImageScaled(t0.d_2 scope, r0.P_2 image, long size, float alpha, r0.B_2 colorFilter, int defaults) {
        // Size is passed twice. Bit 0x10 repeats it in the fifth slot, otherwise 0L goes there.
        // Bit 0x20 forces alpha 1.0, bit 0x40 passes t0.g_2.a instead of null, and bit 0x100
        // passes 3 instead of 0. With defaults 0x30, both size slots get size and alpha is 1.0.
        scope.N(image, 0L, size, 0L, (defaults & 0x10) != 0 ? size : 0L, (defaults & 0x20) != 0 ? 1.0F : alpha,
                (defaults & 0x40) != 0 ? t0.g_2.a : null, colorFilter, (defaults & 0x100) != 0 ? 3 : 0, 1);
    }

    public static void drawImage(t0.b_2 scope, r0.P_2 image, r0.r colorFilter) {
        scope.A(image, 0L, 1.0F, t0.g_2.a, colorFilter, 3);
    }

    public static void drawLine(t0.b_2 scope, r0.u_2 brush, long start, long end, float strokeWidth, float alpha, int defaults) {
        scope.h0(brush, start, end, strokeWidth, 0, null, (defaults & 0x40) != 0 ? 1.0F : alpha, null, 3);
    }

    public static void drawPathWithBrush(t0.d_2 scope, r0.U_2 path, r0.u_2 brush, float alpha, t0.h style, int defaults) {
        scope.H0(path, brush, (defaults & 4) != 0 ? 1.0F : alpha, (defaults & 8) != 0 ? t0.g_2.a : style, null,
                (defaults & 0x20) != 0 ? 3 : 0);
    }

    public static void drawPathWithColor(t0.b_2 scope, r0.m_2 path, long color) {
        scope.J0(path, color, 1.0F, t0.g_2.a, null, 3);
    }

    public static void drawRectWithBrush(t0.b_2 scope, r0.u_2 brush, long topLeft, long size, float alpha, t0.e_2 style, int defaults) {
        // Bit 2 must be applied before the size default. That way bit 4 then measures from origin
        // 0 and yields the full scope.l().
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        scope.O0(brush, topLeft, (defaults & 4) != 0 ? remainingSize(scope.l(), topLeft) : size, (defaults & 8) != 0 ? 1.0F : alpha,
                (defaults & 0x10) != 0 ? t0.g_2.a : style, null, 3);
    }

    public static void drawRectWithColor(t0.d_2 scope, long color, long size, int defaults) {
        // With bit 4 the size is measured from origin 0, so it equals the whole scope.l(). Bit
        // 0x40 passes 3 in the last slot, otherwise 0.
        scope.T(color, 0L, (defaults & 4) != 0 ? remainingSize(scope.l(), 0L) : size, 1.0F, t0.g_2.a, null,
                (defaults & 0x40) != 0 ? 3 : 0);
    }

    public static void drawRoundRect(t0.b_2 scope, r0.e0_2 brush, long topLeft, long size, long cornerRadius, t0.e_2 style, int defaults) {
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        // Bit 4 fills in the remaining size from the possibly reset topLeft. The corner radius and
        // alpha 1.0 are never replaced.
        scope.x(brush, topLeft, (defaults & 4) != 0 ? remainingSize(scope.l(), topLeft) : size, cornerRadius, 1.0F,
                (defaults & 0x20) != 0 ? t0.g_2.a : style, null, 3);
    }
}
