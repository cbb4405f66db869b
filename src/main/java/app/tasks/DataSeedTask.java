package app.tasks;

import android.net.Uri;

import app.profile.IdFrontFragment;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * Told what the camera of the agent-profile ID-front page produced (kind 8, the only one used): the photo
 * becomes the wizard's national-ID front, which the page then shows and the next tap saves.
 */
public final class DataSeedTask implements ProfileCameraComponent.ActionListener {
    public final int kind;
    public final Object target;

    public DataSeedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onUploadRequested(ProfileCameraComponent component, Uri image, String comment) {
        ((IdFrontFragment) target).viewModel.nationalIdFrontUri.postValue(image);
    }

    @Override
    public void onCameraClosed(ProfileCameraComponent component) {
    }
}
