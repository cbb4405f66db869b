/*
 * Declares no methods; its only member is the empty nested Marker interface.
 */
package app.camera.config;

public interface CaptureOptions {

    interface Marker {
    }
}
