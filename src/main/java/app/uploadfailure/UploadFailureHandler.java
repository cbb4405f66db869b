package app.uploadfailure;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import app.camera.CameraFeature;
import logging.Logger;

/** A photo of the field visit form could not be uploaded: the failure is logged and the camera shows the error text. */
public final class UploadFailureHandler implements CameraFeature.CameraFeatureCallback {
    public final FieldAgentLogFieldVisitFragment fragment;
    public final ProfileCameraComponent component;

    public UploadFailureHandler(FieldAgentLogFieldVisitFragment fragment, ProfileCameraComponent component) {
        this.fragment = fragment;
        this.component = component;
    }

    @Override
    public void onError(Exception exception) {
        Logger.error(exception);
        component.setError(component.getContext().getString(2132017683));
    }
}
