/*
 * Upload callback for the profile-photo step. When the camera feature reports an uploaded photo,
 * it clears the camera component's loading state and stores the photo URI's string form as the
 * customer's profile picture URL in the view model. It then moves the wizard on with the action it
 * was given.
 */
package app.customerreg.wizard;

import android.net.Uri;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegProfilePhotoStepFragment;

import app.camera.CameraFeature;

/**
 * Callback for profile photo upload completion.
 */
public final class ProfilePhotoUploadCallback
        implements CameraFeature.UploadCallback {

    public final GmAfrimoneyCustomerRegProfilePhotoStepFragment fragment;
    public final ProfilePhotoToIdFrontAction navAction;

    public ProfilePhotoUploadCallback(
            GmAfrimoneyCustomerRegProfilePhotoStepFragment fragment,
            ProfilePhotoToIdFrontAction navAction) {
        this.fragment = fragment;
        this.navAction = navAction;
    }

    @Override
    public final void onUploaded(Uri photoUrl) {
        // requireActivity below throws IllegalStateException if the fragment is no longer attached
        // when the upload finishes.
        fragment.cameraComponent.setLoading(false);

        // Set profile photo URL in wizard data
        fragment.viewModel.customer
                .setProfilePictureUrl(photoUrl.toString());

        // Navigate to next step (ID front)
        fragment.viewModel.updateCurrentStep(
                fragment.requireActivity(), navAction);
    }
}
