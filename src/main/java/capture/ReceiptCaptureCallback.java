package capture;

import android.net.Uri;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/** Kind 3: the deposit receipt photo of the field agent's cash deposit was taken: its path is kept for the deposit. */
public final class ReceiptCaptureCallback implements ProfileCameraComponent.ActionListener {
    public final int kind;
    public final FieldPriraVioCashFragment fragment;

    public ReceiptCaptureCallback(int kind, FieldPriraVioCashFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onUploadRequested(ProfileCameraComponent component, Uri image, String comment) {
        fragment.receiptPath = image == null ? null : image.getPath();
        if (image != null) {
            component.setSuccess(fragment.getString(R.string.signature_saved));
        }
    }

    @Override
    public void onCameraClosed(ProfileCameraComponent component) {
    }
}
