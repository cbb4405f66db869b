/*
 * Handles the receipt camera's two events for the deposit screen. Closing the camera removes the
 * deposit's attachments and refreshes the submit button. An upload request starts an upload
 * through the view model's attachment repository. The success and failure callbacks are then
 * attached to the result slots that the upload returns.
 */
package app.priravio;

import android.net.Uri;

import app.versioning.PhotoUploadSuccessCallback;
import app.repository.AttachmentRepository;
import app.upload.TaskBinder;
import app.media.ImageLoader;

import com.zenrorex.zenrorex.data.viewmodel.CyadPriraVioViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

public final class ReceiptCaptureListener implements ProfileCameraComponent.ActionListener {
    public final CyadPriraVioFragment fragment;
    public final ProfileCameraComponent cameraComponent;

    public ReceiptCaptureListener(final ProfileCameraComponent cameraComponent, final CyadPriraVioFragment fragment) {
        this.fragment = fragment;
        this.cameraComponent = cameraComponent;
    }

    @Override
    public final void onCameraClosed(final ProfileCameraComponent cameraComponent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraComponent, "cameraComponent");
        // Attachments are cleared first, and the form check then re-runs, so the button state
        // reflects the deposit without a receipt.
        this.fragment.getViewModel().prepareDeposit().setAttachments(null);
        this.fragment.areAllRequiredFieldsValid();
        return;
    }

    @Override
    public final void onUploadRequested(ProfileCameraComponent cameraComponent, Uri uri, String mimeType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraComponent, "cameraComponent");
        CyadPriraVioViewModel viewModel = this.fragment.getViewModel();
        // The uri must be non-null; a null uri throws here before any upload starts.
        kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
        TaskBinder.ResultSlots getPhotoSlots = null;
        try {
            AttachmentRepository repository = viewModel.repository;
            // The type sent to the uploader is derived from the uri string, not taken from the
            // mimeType argument.
            String detectedMimeType = ImageLoader.getMimeType(uri.toString(), null);
            getPhotoSlots = repository.uploader.upload(uri, detectedMimeType);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            new ReceiptUploadCallback(this.cameraComponent, this.fragment).onError(e);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(getPhotoSlots);
        // Callbacks are set on the slots only after upload() has returned them.
        getPhotoSlots.onSuccess = new PhotoUploadSuccessCallback(this.cameraComponent, this.fragment);
        getPhotoSlots.onFailure = new ReceiptUploadCallback(this.cameraComponent, this.fragment);
    }
}
