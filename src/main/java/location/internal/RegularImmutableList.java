/*
 * Array-backed ImmutableList whose elements are the first length slots of its array, which it
 * exposes directly as the internal range 0 to length. The shared EMPTY instance uses a zero-length
 * array.
 */
package location.internal;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        Object obj = this.array[i];
        // A null slot fails here with NullPointerException, so callers never receive null
        // elements.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // location.internal.ImmutableList, location.internal.ImmutableCollection
    public final void copyIntoArray(Object[] objArr) {
        // Copies only the first length slots, so the target needs at least that many.
        System.arraycopy(this.array, 0, objArr, 0, this.length);
    }

    @Override // location.internal.ImmutableCollection
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override // location.internal.ImmutableCollection
    public final int internalArrayStart() {
        return 0;
    }

    @Override // location.internal.ImmutableCollection
    public final Object[] internalArray() {
        return this.array;
    }

    @Override // location.internal.ImmutableCollection
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    public RegularImmutableList(int i, Object[] objArr) {
        this.array = objArr;
        this.length = i;
    }
}
