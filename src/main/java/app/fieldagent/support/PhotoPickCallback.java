package app.fieldagent.support;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Kind 9: a photo chosen from the gallery for a ProfileCameraComponent: a content Uri is copied into the app's cache
 * (a file Uri is used as it is), then shown as the component's picture and reported to its result listener like a
 * photo taken with the camera. No choice leaves the component as it is. (The picker role of MultiCallback, whose file
 * cannot compile.)
 */
public final class PhotoPickCallback implements ActivityResultCallback<Uri> {
    public final int kind;
    public final ProfileCameraComponent component;

    public PhotoPickCallback(int kind, ProfileCameraComponent component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            Timber.d("PhotoPicker() No media selected");
            return;
        }
        Uri picture = uri;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Context context = component.context;
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while (in != null && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                picture = Uri.fromFile(file);
            } catch (Exception e) {
                Timber.e(e, "PhotoPicker() could not copy %s", uri);
                return;
            }
        }
        Timber.d("PhotoPicker() Selected URI: %s", picture);
        component.setThumbnail(picture);
        if (component.listener != null) {
            component.listener.onThumbnailReady(picture);
        }
    }
}
