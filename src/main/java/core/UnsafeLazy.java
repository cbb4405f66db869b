/*
 * Lazy holder without any locking: a getValue call that finds the sentinel runs the initializer,
 * stores the result and drops the initializer.
 */
package core;

import java.io.Serializable;

import K9.a_2;
import L9.m_2;
import L9.n_2;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public n_2 initializer;
    public Object value;

    @Override
    public final T getValue() {
        // Nothing here is synchronized, so concurrent first calls can each run the initializer.
        if (this.value == Uninitialized.VALUE) {
            n_2 lambda = this.initializer;
            m_2.c(lambda);
            this.value = ((a_2) lambda).b();
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public final String toString() {
        return this.value != Uninitialized.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
