/*
 * Converts one input of type T into a result of type U.
 */
package app.event2;

public interface Transformer<T, U> {
   U apply(T input);
}
