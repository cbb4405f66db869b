/*
 * Represents an empty float range: every instance equals every other, hashes as the pair 0.0, 0.0
 * would, and always prints as 0.0..0.0.
 */
package ranges;

public final class EmptyFloatRange {

    public EmptyFloatRange() {}

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyFloatRange;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) * 31 + Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }

    public EmptyFloatRange(int i) {}
}
