/*
 * Lazy holder without locks: several threads may run the initializer at once, but a
 * compare-and-set publishes only the first computed value in p, and every caller then returns that
 * value.
 */
package core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "p");
    public volatile Lambda initializer;
    // Holds the value; VALUE_UPDATER finds this field by the name "p".
    public volatile Object p;

    public SafeLazy() {
        // throw null raises NullPointerException, so this constructor always fails.
        throw null;
    }

    public SafeLazy(int i) {
    }

    @Override
    public final T getValue() {
        Uninitialized uninitialized = Uninitialized.VALUE;
        Object obj = this.p;
        // Fast path: a single volatile read once a value has been published.
        if (obj != uninitialized) {
            return (T) obj;
        }
        Lambda lambda = this.initializer;
        if (lambda != null) {
            Object computed = ((Function0) lambda).invoke();
            AtomicReferenceFieldUpdater<SafeLazy, Object> atomicReferenceFieldUpdater;
            do {
                atomicReferenceFieldUpdater = VALUE_UPDATER;
                // Only the winning thread clears initializer; a losing thread discards its own
                // result.
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, computed)) {
                    this.initializer = null;
                    return (T) computed;
                }
            } while (atomicReferenceFieldUpdater.get(this) == uninitialized);
        }
        return (T) this.p;
    }

    @Override
    public final String toString() {
        // Reads p directly, so printing never triggers initialization.
        return this.p != Uninitialized.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
