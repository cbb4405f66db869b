package lifecycle;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegProfilePhotoStepFragment;

/**
 * Observes the photo the customer-registration profile-photo step holds (kind 5, the only one used): the
 * camera component shows it (or the live camera again when it is cleared), and the step's buttons, which a
 * capture disables, are usable again.
 */
public final class IdentificationDocFetchCallback implements Observer<Uri> {
    public final int kind;
    public final Object target;

    public IdentificationDocFetchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Uri uri) {
        GmAfrimoneyCustomerRegProfilePhotoStepFragment fragment = (GmAfrimoneyCustomerRegProfilePhotoStepFragment) target;
        fragment.cameraComponent.setThumbnail(uri);
        fragment.retakeButton.setEnabled(true);
        fragment.nextButton.setEnabled(uri != null);
    }
}
