/*
 * Parked cases of app.fcm.AmountChangeListener (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from AmountChangeListener.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into AmountChangeListener.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.fcm;

final class AmountChangeListenerScreensPart {

    // (round unpark: value kinds 5 and 6 went back into AmountChangeListener.getValue; the camera role below stays parked:
    //  RemittanceRequestFragment is Kotlin outside the build, and ImageLoader.getSaveIdPath / TaskBinder upload slots are in no file)
    // ---- role ProfileCameraComponent.ActionListener (onCameraClosed/onUploadRequested: RemittanceRequestFragment, Kotlin, not in the build; removed from the implements list) and value kinds 5 (FieldAgentAgentDiscoveryFragment region) / 6 (FieldAgentIssueCashFragment amount), built only by cases parked in listeners.ViewClickListener (1) and callbacks.ClickDispatcher (3)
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
            resultSlots.onFailure = e -> Toast.makeText(fragment.requireContext(), e.getMessage(), 0).show();
        }
    }
}
