package report;

import android.net.Uri;
import android.view.View;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * The confirm button of a {@link ProfileCameraComponent}. With no picture yet it is the shutter: the component takes
 * a picture into a file named with the name and the extension the screen gave {@link ProfileCameraComponent#setActions}
 * and shows it once taken. With an image on show it hands that image on to the component's action listener.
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
        if (image == null) {
            component.takePicture(id + (comment.startsWith(".") ? comment : "." + comment), component.listener);
            return;
        }
        ProfileCameraComponent.ActionListener actionListener = component.actionListener;
        if (actionListener == null) {
            return;
        }
        component.setBusy(true);
        actionListener.onUploadRequested(component, image, comment);
    }
}
