/*
 * Holds the four timed points of a cubic Bézier segment and evaluates one coordinate of such a
 * curve at parameter t.
 */
package svg.path;

public final class CubicBezier {
    public TimedPoint start;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint end;

    /**
     * Uses the Bernstein form s³·start + 3s²t·ctrl1 + 3st²·ctrl2 + t³·end with s = 1 - t, so t = 0
     * yields start and t = 1 yields end.
     */
    public static double cubicBezier(final float t, final float start, final float ctrl1,
                                     final float ctrl2, final float end) {
        final var s = 1.0 - t;
        return ctrl2 * 3.0 * s * t * t + (ctrl1 * 3.0 * s * s * t + start * s * s * s) + end * t * t * t;
    }

}
