/*
 * Lazy holder using double-checked locking: a volatile read returns a stored value without
 * locking, and a caller that finds the sentinel while holding the lock runs the initializer,
 * stores the result and drops the initializer.
 */
package core;

import java.io.Serializable;

import K9.a_2;
import L9.m_2;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public a_2<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazy(a_2 initializer) {
        m_2.f("initializer", initializer);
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
                a_2<? extends T> function = this.initializer;
                m_2.c(function);
                // If the initializer throws, value stays the sentinel and the next call tries
                // again.
                result = function.b();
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
