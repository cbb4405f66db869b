/*
 * Produces an Object on demand; ValueSupplier picks its result by kind.
 */
package app.event;

public interface Factory {
    Object create();
}
