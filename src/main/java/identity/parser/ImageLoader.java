/*
 * Turns an image URI into an input for loader's d0 task and reports the outcome through a
 * LoadCallbacks object returned to the caller.
 */
package identity.parser;

import K4.F_2;
import K4.l_2;

import app.viewmodel.ViewModelFactoryHelper;

import android.net.Uri;

import app.di.InjectingApplication;

import java.io.IOException;
import java.util.Objects;

public final class ImageLoader implements UriLoader {
    public final InjectingApplication source;
    public final Z6.b_2 loader;

    public ImageLoader(InjectingApplication source, Z6.b_2 loader) {
    this.source = source;
    this.loader = loader;
    }

    @Override
    public final LoadCallbacks loadImage(Uri uri) {
        LoadCallbacks loadCallbacks = new LoadCallbacks();
        loadCallbacks.successCallback = new CallbackUtils();
        // These are default callbacks; the success callback is read only when the task succeeds,
        // so replacing it after return still takes effect.
        loadCallbacks.errorCallback = new ViewModelFactoryHelper();
        X6.a_2 inputImage = null;
        InjectingApplication context = this.source;
        try {
            inputImage = X6.a_2.a(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (inputImage != null) {
            F_2 task = this.loader.d0(inputImage);
            task.f(l_2.a, new DefaultPasswordHandler(0, loadCallbacks));
            // The error listener is captured here, so replacing errorCallback later does not
            // change where task failures go.
            UriLoader.LoadErrorListener errorListener = loadCallbacks.errorCallback;
            Objects.requireNonNull(errorListener);
            task.s(new DefaultPasswordValidator(0, errorListener));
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
