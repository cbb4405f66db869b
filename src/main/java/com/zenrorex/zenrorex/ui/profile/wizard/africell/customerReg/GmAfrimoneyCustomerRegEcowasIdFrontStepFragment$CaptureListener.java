package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import logging.Logger;

import android.net.Uri;
import android.widget.Toast;

import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.otaliastudios.cameraview.CameraException;

public final class GmAfrimoneyCustomerRegEcowasIdFrontStepFragment$CaptureListener implements ProfileCameraComponent.CaptureListener {
    public final GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fragment;

    public GmAfrimoneyCustomerRegEcowasIdFrontStepFragment$CaptureListener(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCaptured(Uri uri) {
        CustomerRegWizardGmAfricellViewModel viewModel = fragment.viewModel;
        viewModel.idBackUri.n(uri);
        viewModel.submitting.n(Boolean.TRUE);
        fragment.setLoadingState(true);
        fragment.viewModel.idBackUri.n(uri);
    }

    @Override
    public final void onError(CameraException e) {
        Logger.logError(e);
        Toast.makeText(fragment.getActivity(), "Can not capture image", Toast.LENGTH_LONG).show();
        fragment.setLoadingState(false);
        fragment.viewModel.idBackUri.n(null);
    }
}
