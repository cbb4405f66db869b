/*
 * Adds a fixed offset to another c_2's value and clamps the sum at zero: a delegate of 10 with
 * offset -15 gives 0, and with offset 4 gives 14.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

import com.google.android.material.shape.CornerSize;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    /**
     * For example, an offset of 2 wrapping an offset of 3 around d becomes one wrapper with
     * delegate d and offset 5.
     */
    public OffsetCornerSize(float f, CornerSize inner) {
        // Flatten nested offsets into a single delegate and a summed offset
        while (inner instanceof OffsetCornerSize) {
            f += ((OffsetCornerSize) inner).offset;
            inner = ((OffsetCornerSize) inner).delegate;
        }
        this.delegate = inner;
        this.offset = f;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize other = (OffsetCornerSize) o;
        // Because of that flattening, equality compares the innermost delegate and the summed
        // offset.
        if (!this.delegate.equals(other.delegate) || this.offset != other.offset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
