/*
 * Upload error listener that logs the exception with its tag, then runs the onFailure callable.
 * Anything that callable throws is logged instead of escaping onError.
 */
package app.data.sync;

import java.util.concurrent.Callable;

import app.camera.CameraFeature;

import timber.log.Timber;

public final class LoggingFailureListener implements CameraFeature.CameraFeatureCallback {
    public final String logTag;
    public final Callable onFailure;

    public LoggingFailureListener(String logTag, Callable onFailure) {
        this.logTag = logTag;
        this.onFailure = onFailure;
    }

    @Override
    public void onError(Exception exception) {
        Callable callable = this.onFailure;
        Timber.e(exception, "%sFAILED", this.logTag);
        try {
            callable.call();
        } catch (Exception exception2) {
            Timber.e(exception2);
        }
    }
}
