/*
 * Static helpers that clamp float, double, int and long values into bounds, and that build stepped
 * int progressions and half-open int ranges.
 */
package ranges;

import common.RangeBase;

public class RangesKt extends RangeBase {
    public static float coerceAtLeast(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    public static float coerceAtMost(float value, float maximum) {
        return value > maximum ? maximum : value;
    }

    public static double coerceInDouble(double value, double minimum, double maximum) {
        // Written as !(minimum > maximum), so a NaN bound passes this check rather than throwing.
        // For example coerceInDouble(12.0, 0.0, 10.0) returns 10.0.
        if (!(minimum > maximum)) {
            return value < minimum ? minimum : value > maximum ? maximum : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (!(minimum > maximum)) {
            return value < minimum ? minimum : value > maximum ? maximum : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    }

    public static int coerceInInt(int value, int minimum, int maximum) {
        // For example coerceInInt(-3, 0, 10) returns 0, and coerceInInt(5, 10, 0) throws because
        // the bounds are reversed.
        if (minimum <= maximum) {
            return value < minimum ? minimum : value > maximum ? maximum : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    }

    public static long coerceInLong(long value, long minimum, long maximum) {
        if (minimum <= maximum) {
            return value < minimum ? minimum : value > maximum ? maximum : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    }

    public static IntProgression step(IntRange intRange, int i) {
        // Zero or a negative step is rejected here; the direction comes from the range's own step
        // instead.
        if (i <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(i) + ".");
        }
        // The new step takes the sign of the range's step, so step(0..10, 3) builds a progression
        // from 0 to 10 with step 3, and a range whose step is negative gets -3.
        return new IntProgression(intRange.first, intRange.last, intRange.step > 0 ? i : -i);
    }

    public static IntRange until(int i, int i2) {
        // The end i2 is exclusive: until(2, 5) is 2..4. There is no int below Integer.MIN_VALUE,
        // so that end returns the empty range instead of computing i2 - 1, which would wrap around
        // to Integer.MAX_VALUE.
        if (i2 <= Integer.MIN_VALUE) {
            IntRange intRange = IntRange.EMPTY;
            return IntRange.EMPTY;
        }
        return new IntRange(i, i2 - 1, 1);
    }
}
