/*
 * Thin wrappers. One builds Rgb.TransferParameters from seven unchanged coefficients. The other
 * returns the group named code from a matcher, which throws if the pattern has no such group or no
 * match was made.
 */
package app.util;

import android.graphics.ColorSpace;

import java.util.regex.Matcher;

public final class ColorSpaceUtils {
    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }

    public static String extractCode(Matcher matcher) {
        return matcher.group("code");
    }
}
