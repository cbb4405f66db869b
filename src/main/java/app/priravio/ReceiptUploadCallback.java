/*
 * Handles a failed receipt upload. It logs the error with the camera component's tag and removes
 * the deposit's attachments. It then shows an error text from a string resource on the camera and
 * re-runs the form check, so the submit button reflects the missing receipt.
 */
package app.priravio;

import app.camera.CameraFeature;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

public final class ReceiptUploadCallback implements CameraFeature.CameraFeatureCallback {
    public final ProfileCameraComponent cameraComponent;
    public final CyadPriraVioFragment fragment;

    public ReceiptUploadCallback(final ProfileCameraComponent cameraComponent, final CyadPriraVioFragment fragment) {
        this.cameraComponent = cameraComponent;
        this.fragment = fragment;
    }

    @Override
    public final void onError(final Exception error) {
        ProfileCameraComponent cameraComponent = this.cameraComponent;
        CyadPriraVioFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        timber.log.Timber.d("AppSequence: " + cameraComponent.getTag() + " uploading deposit receipt failed: " + error);
        // Clearing attachments before the form check keeps the deposit and the button state in
        // step.
        fragment.getViewModel().prepareDeposit().setAttachments(null);
        cameraComponent.setError(fragment.getString(2132017683));
        fragment.areAllRequiredFieldsValid();
    }
}
