/*
 * Contract for a value produced on first demand; SafeLazy, SynchronizedLazy and UnsafeLazy
 * implement it with different threading behaviour.
 */
package core;

public interface Lazy<T> {
    T getValue();
}
