package com.zenrorex.zenrorex.ui.profile;

import timber.log.Timber;

import android.net.Uri;

import com.otaliastudios.cameraview.CameraException;

/**
 * Shows camera errors and captured images on a {@link ProfileCameraComponent}.
 */
public final class CameraResultAdapter implements ProfileCameraComponent.ResultListener {
    /**
     * The camera component instance that is managing the camera view.
     */
    public final ProfileCameraComponent component;

    /**
     * Constructor for the {@code CameraResultAdapter} class.
     *
     * @param component The camera component instance that is managing the camera view.
     */
    public CameraResultAdapter(ProfileCameraComponent component) {
        this.component = component;
    }

    /**
     * Called when a camera error occurs.
     *
     * @param exception the exception that occurred.
     */
    @Override
    public final void onError(CameraException exception) {
        Timber.e(exception);
        component.setError("Error occurred");
    }

    /**
     * Called when an image is ready for display.
     *
     * @param uri the URI of the image.
     */
    @Override
    public final void onThumbnailReady(Uri uri) {
        component.setThumbnail(uri);
    }
}
