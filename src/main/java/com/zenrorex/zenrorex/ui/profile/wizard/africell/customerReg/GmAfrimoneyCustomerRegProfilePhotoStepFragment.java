/*
 * Runs a camera capture step of the wizard whose result is stored in the view model's idFrontUri.
 * onCreateView fetches the view model, records a screen view, binds the camera and buttons, sets
 * the error text and clears the view model's customer. It then sets up the camera and attaches the
 * retake and next handlers plus an observer on idFrontUri. CameraCallback writes a captured URI,
 * or null on failure, into that same LiveData. Camera pause, resume and release follow the
 * fragment lifecycle.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.customerreg.wizard.BaseProfilePhotoStepFragment;
import app.ui.callbacks.FailureClickListener;
import app.ui.callbacks.ResendClickListener;

import app.analytics.AnalyticsTracker;

import lifecycle.IdentificationDocFetchCallback;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.otaliastudios.cameraview.CameraException;

import logging.Logger;

import storage.ImageSaver;

public class GmAfrimoneyCustomerRegProfilePhotoStepFragment
        extends BaseProfilePhotoStepFragment {

    public CustomerRegWizardGmAfricellViewModel viewModel;
    public ProfileCameraComponent cameraComponent;
    public Button retakeButton;
    public Button nextButton;
    public AnalyticsTracker analytics;

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View root = inflater.inflate(
                2131558605,
                container,
                false);

        viewModel = ImageSaver.getViewModel(requireActivity());

        analytics.trackScreen("KYC_PROFILE_PHOTO_STEP");

        cameraComponent = root.findViewById(2131362904);
        retakeButton = root.findViewById(2131362903);
        nextButton = root.findViewById(2131362905);
        viewModel.setErrorMessage(getString(2132017718));

        // Runs on every view creation, so returning to this step clears customer again.
        viewModel.customer.clear();

        cameraComponent.setup(
                requireContext(),
                this,
                1
        );

        retakeButton.setOnClickListener(new FailureClickListener(9, this));

        nextButton.setOnClickListener(new ResendClickListener(5, this));

        // Tied to the view lifecycle. A URI already in idFrontUri is delivered once the observer
        // is active, so a recreated view sees the last capture.
        viewModel.idFrontUri.observe(getViewLifecycleOwner(), new IdentificationDocFetchCallback(5, this));

        return root;
    }

    public static final class CameraCallback implements ProfileCameraComponent.ResultListener {
        public final GmAfrimoneyCustomerRegProfilePhotoStepFragment fragment;

        public CameraCallback(GmAfrimoneyCustomerRegProfilePhotoStepFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onThumbnailReady(@NonNull Uri uri) {
            // Must run on the main thread, as LiveData.setValue requires.
            fragment.viewModel.idFrontUri.setValue(uri);
        }

        @Override
        public final void onError(@NonNull CameraException error) {

            Logger.logError(error);
            Toast.makeText(
                    fragment.getActivity(),
                    "Can not capture image",
                    Toast.LENGTH_LONG
            ).show();
            // Setting null after the toast signals the failed capture to idFrontUri observers.
            fragment.viewModel.idFrontUri.setValue(null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy with no created view.
        if (cameraComponent != null) {
            cameraComponent.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the camera whenever the fragment leaves the foreground; onResume restarts it.
        if (cameraComponent != null) cameraComponent.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (cameraComponent != null) cameraComponent.resume();
    }
}
