/*
 * Declares an empty final class with no fields or methods.
 */
package app.features;

public final class FeatureHelper {
}
