/*
 * Lazy holder using double-checked locking: a volatile read returns a stored value without
 * locking, and a caller that finds the sentinel while holding the lock runs the initializer,
 * stores the result and drops the initializer.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = Uninitialized.VALUE;
        // The lock is the instance itself, so outside code synchronizing on this object shares the
        // same monitor.
        this.lock = this;
    }

    @Override
    public final T getValue() {
        Object result;
        Uninitialized uninitialized = Uninitialized.VALUE;
        Object current = this.value;
        if (current != uninitialized) {
            return (T) current;
        }
        synchronized (this.lock) {
            result = this.value;
            // Recheck under the lock, because another thread may have filled value while this one
            // waited.
            if (result == uninitialized) {
                Function0<? extends T> function = this.initializer;
                Intrinsics.checkNotNull(function);
                // If the initializer throws, value stays the sentinel and the next call tries
                // again.
                result = function.invoke();
                this.value = result;
                this.initializer = null;
            }
        }
        return (T) result;
    }

    @Override
    public final String toString() {
        return this.value != Uninitialized.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
