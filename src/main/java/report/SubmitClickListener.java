package report;

import android.net.Uri;
import android.view.View;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * The confirm button of a {@link ProfileCameraComponent}: hands the image on show, with the name and the
 * extension the screen gave {@link ProfileCameraComponent#setActions}, to the component's action listener.
 * Without an image or a listener the tap does nothing.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final ProfileCameraComponent component;
    public final String id;
    public final String comment;

    public SubmitClickListener(ProfileCameraComponent component, String id, String comment) {
        this.component = component;
        this.id = id;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        Uri image = component.getThumbnail();
        ProfileCameraComponent.ActionListener actionListener = component.actionListener;
        if (image == null || actionListener == null) {
            return;
        }
        component.setBusy(true);
        actionListener.onUploadRequested(component, image, comment);
    }
}
