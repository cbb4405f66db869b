/*
 * Mirrors the back-of-ID image URI into the camera thumbnail, and shows the button only while a
 * URI exists.
 */
package app.profile;

import android.view.View;
import android.net.Uri;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

public final class IdBackThumbnailObserver implements Observer {
    public final IdBackFragment fragment;
    public final Button captureButton;

    public IdBackThumbnailObserver(IdBackFragment idBackFragment, Button button) {
        this.fragment = idBackFragment;
        this.captureButton = button;
    }

    @Override
    public final void onChanged(Object obj) {
        Uri uri = (Uri) obj;
        IdBackFragment idBackFragment = this.fragment;
        Button captureButton = this.captureButton;
        ProfileCameraComponent profileCameraComponent = idBackFragment.cameraComponent;
        // A null URI is forwarded to the thumbnail as well, before the button is hidden.
        profileCameraComponent.setThumbnail(uri);
        if (uri != null) {
            captureButton.setVisibility(View.VISIBLE);
        } else {
            captureButton.setVisibility(View.GONE);
        }
    }
}
