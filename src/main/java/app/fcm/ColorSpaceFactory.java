/*
 * Thin static wrapper that builds a ColorSpace.Rgb by passing the name, primaries, white point and
 * transfer parameters straight to the platform constructor.
 */
package app.fcm;

import android.graphics.ColorSpace;

public final class ColorSpaceFactory {
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] white_point, ColorSpace.Rgb.TransferParameters transfer) {
        return new ColorSpace.Rgb(name, primaries, white_point, transfer);
    }
}
