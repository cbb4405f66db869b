package app.priravio;

import android.net.Uri;

import app.camera.PhotoUploadSuccessCallback;
import app.repository.AttachmentRepository;
import app.upload.TaskBinder;
import app.util.ImageLoader;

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
    public final void onCaptureCancelled(final ProfileCameraComponent cameraComponent) {
        L9.m_2.f("cameraComponent", cameraComponent);
        this.fragment.getViewModel().prepareDeposit().setAttachments(null);
        this.fragment.areAllRequiredFieldsValid();
        return;
    }

    @Override
    public final void onPhotoCaptured(ProfileCameraComponent cameraComponent, Uri uri, String mimeType) {
        L9.m_2.f("cameraComponent", cameraComponent);
        CyadPriraVioViewModel viewModel = this.fragment.getViewModel();
        L9.m_2.c(uri);
        TaskBinder.ResultSlots getPhotoSlots = null;
        try {
            AttachmentRepository repository = viewModel.repository;
            String detectedMimeType = ImageLoader.getMimeType(uri.toString(), null);
            getPhotoSlots = repository.uploader.upload(uri, detectedMimeType);
        } catch (Exception e) {
            Sa.a_2.e(e);
        }
        L9.m_2.c(getPhotoSlots);
        getPhotoSlots.successCallback = new PhotoUploadSuccessCallback(this.cameraComponent, this.fragment);
        getPhotoSlots.errorCallback = new ReceiptUploadCallback(this.cameraComponent, this.fragment);
    }
}
