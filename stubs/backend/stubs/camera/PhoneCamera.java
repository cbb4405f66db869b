package stubs.camera;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for the phone's camera (not part of the app): Robolectric's shadow of CameraView, whose camera engine
 * can't run here (no camera hardware, no GL preview). A picture snapshot the app asks for is taken at once: a
 * 1200x800 JPEG of what the camera sees ({@link #scene}, a text the ML Kit stand-in recognises, kept in the
 * picture's EXIF UserComment) reaches the view's listeners through the view's own engine callback, as a picture
 * from the engine would; without the camera permission none comes (the camera never opened). Register with @Config(shadows = PhoneCamera.class).
 */
@Implements(CameraView.class)
public class PhoneCamera extends ShadowViewGroup {
    /** The text in front of the camera (null: a plain scene). */
    public static String scene;

    @RealObject
    CameraView view;

    @Implementation
    protected void takePictureSnapshot() throws Exception {
        // without the camera permission a phone's camera never opens, so no picture comes
        if (view.getContext().checkSelfPermission(android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) return;
        Constructor<PictureResult.Stub> newStub = PictureResult.Stub.class.getDeclaredConstructor();
        newStub.setAccessible(true);
        PictureResult.Stub picture = newStub.newInstance();
        picture.isSnapshot = true;
        picture.facing = Facing.BACK;
        picture.format = PictureFormat.JPEG;
        picture.size = new Size(1200, 800);
        picture.data = jpeg(1200, 800, scene);
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(view)).dispatchOnPictureTaken(picture);
    }

    private static byte[] jpeg(int width, int height, String text) throws Exception {
        File file = File.createTempFile("scene", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (text != null) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_USER_COMMENT, text);
            exif.saveAttributes();
        }
        byte[] data = Files.readAllBytes(file.toPath());
        file.delete();
        return data;
    }
}
