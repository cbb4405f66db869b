package permissions;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * Told whether the user granted the camera permission that a {@link ProfileCameraComponent} asked for. On a
 * grant the permission notice goes away, the capture controls show and the camera starts; on a refusal the
 * notice stays and the controls stay hidden.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final ProfileCameraComponent component;
    public final Runnable cameraStarter;

    public PermissionResultCallback(ProfileCameraComponent component, Runnable cameraStarter) {
        this.component = component;
        this.cameraStarter = cameraStarter;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            component.permissionView.setVisibility(View.GONE);
            component.showCaptureControls();
            cameraStarter.run();
        } else {
            component.permissionView.setVisibility(View.VISIBLE);
            component.controlsLayout.setVisibility(View.GONE);
        }
    }
}
