/*
 * Turns an image URI into an input for loader's d0 task and reports the outcome through a
 * LoadCallbacks object returned to the caller.
 */
package identity.parser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;

import app.viewmodel.ViewModelFactoryHelper;

import android.net.Uri;

import app.di.InjectingApplication;

import java.io.IOException;
import java.util.Objects;

public final class ImageLoader implements UriLoader {
    public final InjectingApplication source;
    public final TextRecognizer loader;

    public ImageLoader(InjectingApplication source, TextRecognizer loader) {
    this.source = source;
    this.loader = loader;
    }

    @Override
    public final LoadCallbacks load(Uri uri) {
        LoadCallbacks loadCallbacks = new LoadCallbacks();
        loadCallbacks.successCallback = new CallbackUtils();
        // These are default callbacks; the success callback is read only when the task succeeds,
        // so replacing it after return still takes effect.
        loadCallbacks.errorCallback = new ViewModelFactoryHelper();
        InputImage inputImage = null;
        InjectingApplication context = this.source;
        try {
            inputImage = InputImage.fromFilePath(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (inputImage != null) {
            Task<Text> task = this.loader.process(inputImage);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DefaultPasswordHandler(0, loadCallbacks));
            // The error listener is captured here, so replacing errorCallback later does not
            // change where task failures go.
            UriLoader.LoadErrorListener errorListener = loadCallbacks.errorCallback;
            Objects.requireNonNull(errorListener);
            task.addOnFailureListener(new DefaultPasswordValidator(0, errorListener));
        } else {
            // This error fires before loadImage returns, so it always reaches the default
            // listener.
            loadCallbacks.errorCallback.onError(new Exception("Could not get image from uri supplied"));
        }
        return loadCallbacks;
    }

    public final class LoadCallbacks {
        public UriLoader.LoadResultListener successCallback;
        public UriLoader.LoadErrorListener errorCallback;
    }

}
