/*
 * Serves two roles through the same two untyped fields. As a component factory it builds a
 * LibraryVersion from a name and a Context-based provider; as an upload callback it records a
 * receipt URI on a deposit form. The casts in each method throw ClassCastException if the
 * constructor got the other role's objects.
 */
package app.versioning;

import app.priravio.CyadPriraVioFragment;
import app.support2.CollectionUtils;

import app.camera.CameraFeature;


import logging.Logger;

import android.content.Context;
import android.net.Uri;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

public final class PhotoUploadSuccessCallback implements CameraFeature.UploadCallback {
    public final Object component;
    public final Object provider;

    public PhotoUploadSuccessCallback(Object component, Object provider) {
        this.component = component;
        this.provider = provider;
    }

    @Override
    public void onUploaded(final Uri uri) {
        ProfileCameraComponent photoComponent = (ProfileCameraComponent) component;
        CyadPriraVioFragment fragment = (CyadPriraVioFragment) provider;

        Logger.info("ContosoSequence: " + photoComponent.getTag() + " uploading deposit receipt complete. uri: " + uri);

        // Replaces any existing attachments with a one-element list holding the URI string.
        fragment.getViewModel().getFloatCash().setAttachments(CollectionUtils.singletonListOf(uri.toString()));

        photoComponent.setSuccess(fragment.getString(R.string.deposit_uploaded_successfully));

        // Rechecks the form once the attachment is set; the returned flag is not used here.
        fragment.areAllRequiredFieldsValid();
    }
}
