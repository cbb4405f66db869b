package upload;

import android.net.Uri;

import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import app.camera.CameraFeature;

/**
 * The remittance confirmation photo of FieldAgentReviewRemittanceFragment was uploaded (started by
 * app.ui.listeners.CallbackAdapter kind 3; app.fcm.PinInputCallback kind 4 handles a failure): the camera stops
 * loading, the uploaded file becomes one of the review's attachments (label = the file name the camera gave) and the
 * attachment list and submit button are refreshed.
 */
public final class UploadSuccessCallback implements CameraFeature.UploadCallback {
    public final ProfileCameraComponent component;
    public final FieldAgentReviewRemittanceFragment fragment;
    public final String fileName;

    public UploadSuccessCallback(ProfileCameraComponent component, FieldAgentReviewRemittanceFragment fragment, String fileName) {
        this.component = component;
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    public void onUploaded(Uri uri) {
        component.setLoading(false);
        AttachmentEntity attachment = new AttachmentEntity();
        attachment.setLabel(fileName);
        attachment.setUrl(uri.toString());
        fragment.attachments.add(attachment);
        fragment.renderAttachments();
    }
}
