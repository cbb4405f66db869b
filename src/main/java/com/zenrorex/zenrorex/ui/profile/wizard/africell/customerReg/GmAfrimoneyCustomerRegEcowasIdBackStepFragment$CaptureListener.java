package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import logging.Logger;

import android.net.Uri;
import android.widget.Toast;

import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.otaliastudios.cameraview.CameraException;

public final class GmAfrimoneyCustomerRegEcowasIdBackStepFragment$CaptureListener implements ProfileCameraComponent.CaptureListener {
    public final GmAfrimoneyCustomerRegEcowasIdBackStepFragment fragment;

    public GmAfrimoneyCustomerRegEcowasIdBackStepFragment$CaptureListener(GmAfrimoneyCustomerRegEcowasIdBackStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCaptured(Uri uri) {
        CustomerRegWizardGmAfricellViewModel viewModel = fragment.viewModel;
        viewModel.profilePictureUri.n(uri);
        viewModel.submitting.n(Boolean.TRUE);
        fragment.setLoadingState(true);
        fragment.viewModel.profilePictureUri.n(uri);
    }

    @Override
    public final void onError(CameraException e) {
        Logger.logError(e);
        Toast.makeText(fragment.getActivity(), "Can not capture image", Toast.LENGTH_LONG).show();
        fragment.viewModel.profilePictureUri.n(null);
    }
}
