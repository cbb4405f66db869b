/*
 * Declares an empty final class with no fields or methods.
 */
package app.codec2;

public final class EmptyMarker {}
