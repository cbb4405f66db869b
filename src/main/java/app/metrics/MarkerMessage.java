/*
 * Declares an empty final class with no fields and no behavior.
 */
package app.metrics;

public final class MarkerMessage {
}
