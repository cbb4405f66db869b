/*
 * Camera listener for image questions on a field-visit form. When the camera component asks to
 * upload a captured image, it starts an upload through the view model's uploader, using a file
 * name derived from the URI string. It then attaches success and failure handlers to the returned
 * task. If starting the upload throws, the error is logged and passed straight to a failure
 * handler. Closing the camera does nothing.
 */
package app.fieldagent.support;

import android.content.Context;
import android.net.Uri;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import app.media.ImageLoader;
import app.upload.TaskBinder;
import app.uploadfailure.UploadFailureHandler;
import app.uploadsuccess.UploadSuccessHandler;
import timber.log.Timber;

public final class ProfileCameraCallback implements ProfileCameraComponent.ActionListener {
    public final FieldAgentLogFieldVisitFragment fragment;
    public final Context context;

    public ProfileCameraCallback(FieldAgentLogFieldVisitFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onCameraClosed(ProfileCameraComponent profileCameraComponent) {
    }

    @Override
    public final void onUploadRequested(ProfileCameraComponent profileCameraComponent, Uri uri, String str) {

        FieldVisitViewModel fieldVisitViewModel = fragment.fieldVisitViewModel;

        // getClass() only dereferences the view model, so a null view model throws before the
        // upload starts.
        fieldVisitViewModel.getClass();

        TaskBinder.ResultSlots taskHandle = null;

        try {
            taskHandle = fieldVisitViewModel.config.uploader.upload(uri, ImageLoader.fileName(uri.toString(), null));
        } catch (Exception e) {
            Timber.e(e);
            new UploadFailureHandler(fragment, profileCameraComponent).onError(e);
            // Returning here skips attaching handlers, because no task handle exists when the
            // upload call threw.
            return;
        }


        taskHandle.getClass();
        // The handlers are set as fields on the returned task handle, after the upload call has
        // already returned.
        taskHandle.onSuccess = new UploadSuccessHandler(fragment, context, profileCameraComponent);
        taskHandle.onFailure = new UploadFailureHandler(fragment, profileCameraComponent);
    }
}
