package app.profile;

import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

/**
 * Observer of the agent-profile wizard pages. Kind 2 (IdFrontFragment): the national-ID front photo is shown
 * on the page's camera component and its next button shows only once there is a photo. Built without
 * arguments (ProfileWizardFragment), it only keeps the loyalty page subscribed to the wizard state, which the
 * page does not act on.
 */
public final class StateObserver implements Observer {
    public final Object target;
    public final int kind;
    public final Button button;

    public StateObserver() {
        this(null, 0, null);
    }

    public StateObserver(Object target, int kind, Button button) {
        this.target = target;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2) {
            Uri uri = (Uri) value;
            ((IdFrontFragment) target).cameraComponent.setThumbnail(uri);
            button.setVisibility(uri != null ? View.VISIBLE : View.GONE);
        }
    }
}
