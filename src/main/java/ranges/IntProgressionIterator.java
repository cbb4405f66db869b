/*
 * Iterates an int progression from first toward last by step, returning last itself as the final
 * value and then reporting no more elements.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public boolean hasNext;
    public int next;
    public final int step;
    public final int last;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // A positive step needs first <= last and a negative step needs first >= last. For example
        // (5, 1, 1) is empty, so next starts at last and hasNext is false.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasNext = z;
        this.next = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Reaching last clears hasNext instead of stepping, so last + step is never computed. A
        // second call at last finds hasNext false and throws.
        if (i == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
