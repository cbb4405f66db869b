package app.camera;

import android.net.Uri;

import app.profile.IdBackFragment;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * Told what the camera of the agent-profile ID-back page produced (kind 8, the only one used): the photo
 * becomes the wizard's national-ID back, which the page then shows and the next tap saves.
 */
public final class ImageCaptureCallback implements ProfileCameraComponent.ActionListener {
    public final int kind;
    public final Object target;

    public ImageCaptureCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onUploadRequested(ProfileCameraComponent component, Uri image, String comment) {
        ((IdBackFragment) target).viewModel.nationalIdBackUri.postValue(image);
    }

    @Override
    public void onCameraClosed(ProfileCameraComponent component) {
    }
}
