/*
 * Lines of app.fcm.AmountChangeListener that stay out of the build: its ProfileCameraComponent.ActionListener role
 * (onCameraClosed, onUploadRequested), which uploads the photo taken on the remittance request screen
 * (RemittanceRequestFragment) and adds it to the screen's attachments through app.priravio.AttachmentPickListener.
 * That listener does not compile: it adds to the screen's attachments list, which the Kotlin screen keeps private,
 * and calls a refreshAttachments() that the screen does not have. The screen takes its photos through its own
 * listener (attachmentActionListener), so nothing registers an AmountChangeListener with the camera, and the role is
 * left out of the implements list. The pom leaves *Part.java files out of the build, and
 * nothing refers to this file.
 */
package app.fcm;

final class AmountChangeListenerScreensPart {

    // ---- role ProfileCameraComponent.ActionListener (onCameraClosed, onUploadRequested), with the imports it needs
import android.net.Uri;
import app.priravio.AttachmentPickListener;
import app.upload.TaskBinder;
import app.data.sync.RemittanceRepository2;
import app.media.ImageLoader;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;
    /**
     * Does nothing, so camera-ready notifications have no effect for any target.
     */
    @Override
    public void onCameraClosed(ProfileCameraComponent component) {

    }
    @Override
    public void onUploadRequested(ProfileCameraComponent component, Uri uri, String amount) {
        RemittanceRequestFragment fragment = (RemittanceRequestFragment) target;
        String imageIdPath;
        // A null URI is ignored entirely, so the component keeps its current loading state and
        // thumbnail.
        if (uri != null) {
            component.setLoading(false);
            component.setThumbnail(null);
            RemittanceViewModel remittanceViewModel = fragment.getViewModel();
            String uri_path = uri.toString();
            // The URI string is turned into the storage path by getSaveIdPath before the upload
            // starts. The listeners are attached to the returned slots afterwards: success goes to
            // an AttachmentPickListener carrying the fragment and the amount, and failure to an
            // H6.c_2 built with 10 and the fragment.
            imageIdPath = ImageLoader.getSaveIdPath(uri_path, null);
            RemittanceRepository2 repository = remittanceViewModel.remittanceRepository;
            TaskBinder.ResultSlots resultSlots = repository.fileStorage.upload(uri, imageIdPath);
            AttachmentPickListener attachmentPickListener = new AttachmentPickListener(fragment, amount);
            resultSlots.onSuccess = attachmentPickListener::onUriSelected;
            resultSlots.onFailure = e -> Toast.makeText(fragment.requireContext(), e.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
