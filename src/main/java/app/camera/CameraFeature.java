package app.camera;

import android.net.Uri;

import app.upload.TaskBinder;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * The app's file storage: pictures and documents taken on the device are uploaded under a storage
 * path and come back as the URL the backend keeps them at. An upload runs off the main thread; its
 * outcome goes to the listeners set on the returned slots.
 */
public interface CameraFeature {

    /** Starts uploading {@code uri} to {@code path}; the outcome is delivered on the main thread. */
    TaskBinder.ResultSlots upload(Uri uri, String path);

    /** Starts uploading {@code uri} to {@code path}; the outcome is delivered on {@code listenerExecutor}. */
    TaskBinder.ResultSlots upload(Uri uri, String path, Executor listenerExecutor);

    /** Same as {@link #upload(Uri, String)}, typed as a task. */
    UploadTask createUploadTask(Uri uri, String path);

    /** Same as {@link #upload(Uri, String)}, for a file saved under {@code path}. */
    TaskBinder.ResultSlots save(Uri uri, String path);

    /** Uploads {@code uri} to {@code name} on the calling thread and returns the stored file's URL (null when none). */
    String uploadFile(Uri uri, String name) throws IOException;

    /** An upload in progress. */
    interface UploadTask {
        boolean isComplete();
    }

    /** Told the URL of an uploaded file. */
    interface UploadCallback {
        void onUploaded(Uri uri) throws Exception;
    }

    interface UploadSuccessListener extends UploadCallback {
    }

    /** Told why an upload failed. */
    interface CameraFeatureCallback {
        void onError(Exception exception);
    }

    interface ErrorCallback extends CameraFeatureCallback {
    }

    /** Told the picture or document the user chose. */
    interface PickCallback {
        void onUriSelected(Uri uri);
    }

    interface Listener extends PickCallback {
    }

    interface ResultCallback {
        void onSuccess(Uri uri);
    }
}
