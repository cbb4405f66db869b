/*
 * Upload success listener that logs the uploaded URI with its tag, passes the URI to the wrapped
 * listener, and only then runs onSuccess. This order means whatever the delegate sets is already
 * in place when onSuccess runs. An exception from the delegate skips onSuccess and propagates to
 * the caller.
 */
package app.data.sync;

import android.net.Uri;

import java.util.concurrent.Callable;

import app.camera.CameraFeature;

import timber.log.Timber;

public final class LoggingSuccessListener implements CameraFeature.UploadSuccessListener {
    public final CameraFeature.UploadSuccessListener delegate;
    public final String logTag;
    public final Callable onSuccess;

    public LoggingSuccessListener(String logTag,
                                  CameraFeature.UploadSuccessListener uploadSuccessListener,
                                  Callable onSuccess
    ) {
        this.logTag = logTag;
        this.delegate = uploadSuccessListener;
        this.onSuccess = onSuccess;
    }


    @Override
    public void onUploaded(Uri uri) throws Exception {
        Timber.d(
                "%sSUCCESS %s",
                new Object[]{ this.logTag, uri }
        );

        delegate.onUploaded(uri);
        onSuccess.call();
    }
}
