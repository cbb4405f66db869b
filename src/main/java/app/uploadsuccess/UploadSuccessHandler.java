package app.uploadsuccess;

import android.content.Context;
import android.net.Uri;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import app.camera.CameraFeature;

/**
 * A photo of the field visit form was uploaded: its URL joins the visit's photos (the view
 * model's visible items, republished) and the camera shows the success text.
 */
public final class UploadSuccessHandler implements CameraFeature.UploadCallback {
    public final FieldAgentLogFieldVisitFragment fragment;
    public final Context context;
    public final ProfileCameraComponent component;

    public UploadSuccessHandler(FieldAgentLogFieldVisitFragment fragment, Context context, ProfileCameraComponent component) {
        this.fragment = fragment;
        this.context = context;
        this.component = component;
    }

    @Override
    public void onUploaded(Uri uri) {
        FieldVisitViewModel viewModel = fragment.fieldVisitViewModel;
        viewModel.visibleItems.add(uri.toString());
        viewModel.itemsLiveData.setValue(viewModel.visibleItems);
        component.setSuccess(context.getString(2132018862));
    }
}
