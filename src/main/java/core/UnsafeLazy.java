/*
 * Lazy holder without any locking: a getValue call that finds the sentinel runs the initializer,
 * stores the result and drops the initializer.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public Lambda initializer;
    public Object value;

    @Override
    public final T getValue() {
        // Nothing here is synchronized, so concurrent first calls can each run the initializer.
        if (this.value == Uninitialized.VALUE) {
            Lambda lambda = this.initializer;
            Intrinsics.checkNotNull(lambda);
            this.value = ((Function0) lambda).invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public final String toString() {
        return this.value != Uninitialized.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
