package report;

import android.content.Context;
import android.view.View;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import java.io.File;

/**
 * Starts the camera of a {@link ProfileCameraComponent} once it may be used: the live preview opens in place of any
 * thumbnail. Photos go to a "photos" folder of the app's files, set as soon as the component is registered, so that
 * a picture taken before this starter runs (the permission granted in the phone's settings) lands there too.
 */
public final class CameraStarter implements Runnable {
    public final ProfileCameraComponent component;
    public final Context context;
    /** The value the component was registered with (the screens pass 1). */
    public final int step;

    public CameraStarter(ProfileCameraComponent component, Context context, int step) {
        this.component = component;
        this.context = context;
        this.step = step;
        if (component.outputDirectory == null && context != null) {
            File directory = new File(context.getFilesDir(), "photos");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            component.outputDirectory = directory;
        }
    }

    @Override
    public void run() {
        if (component.getThumbnail() == null) {
            component.thumbnailView.setVisibility(View.GONE);
            component.cameraView.setVisibility(View.VISIBLE);
        }
        component.openCamera();
    }
}
