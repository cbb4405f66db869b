/*
 * Mirrors the supporting-document photo URI into the camera thumbnail, and shows the button only
 * while a URI is present. A null URI still reaches setThumbnail before the button is hidden.
 */
package app.profile;

import android.view.View;
import android.net.Uri;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

public final class SupportingDocThumbnailObserver implements Observer {
    public final SupportingDocFragment fragment;
    public final Button captureButton;

    public SupportingDocThumbnailObserver(SupportingDocFragment supportingDocFragment, Button button) {
        this.fragment = supportingDocFragment;
        this.captureButton = button;
    }

    @Override
    public final void onChanged(Object obj) {
        Uri uri = (Uri) obj;
        SupportingDocFragment supportingDocFragment = this.fragment;
        Button captureButton = this.captureButton;
        ProfileCameraComponent profileCameraComponent = supportingDocFragment.cameraComponent;
        // The component comes from the fragment field and is not cached here, so each change uses
        // whatever component the fragment holds at that moment.
        profileCameraComponent.setThumbnail(uri);
        if (uri != null) {
            captureButton.setVisibility(View.VISIBLE);
        } else {
            captureButton.setVisibility(View.GONE);
        }
    }
}
