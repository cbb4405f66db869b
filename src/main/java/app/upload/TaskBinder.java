package app.upload;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import api.ApiClient;
import app.camera.CameraFeature;
import app.di.ThreadPools;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The file storage behind {@link CameraFeature}: a picture or document on the device is sent to the
 * backend's file store under its storage path; the backend answers with the URL it keeps it at.
 */
public final class TaskBinder implements CameraFeature {
    public final ApiClient api;
    public final ThreadPools executors;

    public TaskBinder(ApiClient api, ThreadPools executors) {
        this.api = api;
        this.executors = executors;
    }

    @Override
    public final ResultSlots upload(Uri uri, String path) {
        return upload(uri, path, executors.mainExecutor);
    }

    @Override
    public final ResultSlots upload(Uri uri, String path, Executor listenerExecutor) {
        ResultSlots slots = new ResultSlots(listenerExecutor);
        executors.ioExecutor.execute(() -> {
            try {
                String url = uploadFile(uri, path);
                if (url == null) {
                    throw new IOException("The file store kept no URL for " + path);
                }
                slots.complete(Uri.parse(url), null);
            } catch (Exception e) {
                slots.complete(null, e);
            }
        });
        return slots;
    }

    @Override
    public final UploadTask createUploadTask(Uri uri, String path) {
        return upload(uri, path);
    }

    @Override
    public final ResultSlots save(Uri uri, String path) {
        return upload(uri, path);
    }

    @Override
    public final String uploadFile(Uri uri, String name) throws IOException {
        // A file the store already keeps (its URL: the deposit receipt is uploaded when it is taken, and
        // TransactionSyncWorker hands its attachments here again) is not sent twice.
        if (uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            return uri.toString();
        }
        if (uri == null || uri.getPath() == null) {
            throw new IOException("No file to upload");
        }
        File file = new File(uri.getPath());
        if (!file.isFile()) {
            throw new IOException("Cannot read " + uri);
        }
        String path = name != null ? name : file.getName();
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        RequestBody content = RequestBody.create(file, MediaType.parse(mimeType != null ? mimeType : "application/octet-stream"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), content);
        Response<Map<String, Object>> response = api.uploadFile(part, RequestBody.create(path, MediaType.parse("text/plain"))).execute();
        if (!response.isSuccessful()) {
            throw new IOException("Upload of " + path + " failed: HTTP " + response.code());
        }
        Map<String, Object> body = response.body();
        Object url = body == null ? null : body.get("url");
        Timber.d("Storage: uploaded %s -> %s", path, url);
        return url == null ? null : url.toString();
    }

    /** An upload's outcome, handed to the listeners the caller sets once the upload was started. */
    public static final class ResultSlots implements UploadTask {
        public final Executor listenerExecutor;
        public CameraFeature.UploadCallback onSuccess;
        public CameraFeature.CameraFeatureCallback onFailure;
        public volatile boolean complete;

        public ResultSlots(Executor listenerExecutor) {
            this.listenerExecutor = listenerExecutor;
        }

        @Override
        public final boolean isComplete() {
            return complete;
        }

        final void complete(Uri url, Exception error) {
            listenerExecutor.execute(() -> {
                complete = true;
                if (error == null) {
                    if (onSuccess != null) {
                        try {
                            onSuccess.onUploaded(url);
                        } catch (Exception e) {
                            Timber.e(e);
                            if (onFailure != null) {
                                onFailure.onError(e);
                            }
                        }
                    }
                } else {
                    Timber.w(error, "Storage: upload failed");
                    if (onFailure != null) {
                        onFailure.onError(error);
                    }
                }
            });
        }
    }
}
