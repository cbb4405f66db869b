/*
 * Immutable two-value tuple; equality compares both components through m_2.a, and the hash
 * combines them with the usual 31 multiplier.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        if (!Intrinsics.areEqual(this.first, pair2.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair2.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        A first = this.first;
        // Null components hash as 0; for component hashes 1 and 2 the result is 1 * 31 + 2 = 33,
        // while swapping them gives 2 * 31 + 1 = 63.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null components as null, so a pair of nulls renders as
        // (null, null).
        return "(" + this.first + ", " + this.second + ")";
    }
}
