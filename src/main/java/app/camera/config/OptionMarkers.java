/*
 * Declares an empty interface with no methods, fields or constants.
 */
package app.camera.config;

public interface OptionMarkers {
}
