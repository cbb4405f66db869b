/*
 * Empty generic interface; its type parameter R appears nowhere in the body.
 */
package core;

public interface Marker<R> {
}
