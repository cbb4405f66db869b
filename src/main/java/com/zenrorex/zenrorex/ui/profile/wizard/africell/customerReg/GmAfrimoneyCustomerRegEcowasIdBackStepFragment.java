/*
 * Captures the back of the customer's ID document with the camera component and uploads it. The ID
 * type comes from the navigation arguments and defaults to "ECOWAS_ID". It decides both the title
 * message set on the shared view model and the type sent with the upload. A capture reaches
 * CaptureListener, which posts the picture to profilePictureUri and marks the view model as
 * submitting; the observer on profilePictureUri then drives the views. The camera is resumed,
 * paused and released with this fragment's lifecycle.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import logging.Logger;
import android.net.Uri;
import android.widget.Toast;
import com.otaliastudios.cameraview.CameraException;

import actions.ActionClickHandler;
import app.ui.callbacks.ViewClickListener;

import livedata.LiveDataConverter;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.fieldagent.support.ResultCallback;
import app.fieldagent.support.ViewUpdateCallback;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import storage.ImageSaver;

import app.customerreg.wizard.EcowasIdBackStepArgs;
import app.customerreg.wizard.EcowasIdBackStepFragmentBase;

public class GmAfrimoneyCustomerRegEcowasIdBackStepFragment extends EcowasIdBackStepFragmentBase {
    public CustomerRegWizardGmAfricellViewModel viewModel;
    public ProfileCameraComponent cameraComponent;
    public Button captureButton;
    public Button nextButton;
    public TextView titleView;
    /**
     * Used unchanged when the fragment has no arguments.
     */
    public String idType = "ECOWAS_ID";
    public int errorCount;
    public AnalyticsTracker analyticsLogger;
    /*
     * The names the picture observer (ViewUpdateCallback kind 3) reads the views by: the preview is the camera
     * component, the action button the capture button, and "retake" the next button (shown once there is a picture).
     */
    public ProfileCameraComponent imagePreview;
    public Button actionButton;
    public Button retakeButton;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_afrimoney_customer_reg_id_back_wizard_step, container, false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        // Without arguments, setErrorMessage is not called, so the view model keeps the message
        // from whatever ran before.
        if (getArguments() != null) {
            EcowasIdBackStepArgs args = EcowasIdBackStepArgs.fromBundle(getArguments());
            idType = args.getIdType();
            // The tests run in order and the first match wins. DRIVERS_LICENSE gives Driver's
            // License Back, while an unlisted type such as PASSPORT gives the
            // customer_reg_new_customer_updated_error string. getIdType() must not return null,
            // because equals is called on it.
            viewModel.setErrorMessage(
                    idType.equals("ECOWAS_ID") ? getString(R.string.customer_reg_eligibility_status_error) :
                    idType.equals("ALIEN_CARD") ? "Alien Card Back" :
                    idType.equals("DRIVERS_LICENSE") ? "Driver's License Back" :
                    idType.equals("RESIDENCE_CARD") ? "Residence Card Back" :
                    idType.equals("BIRTH_CERTIFICATE") ? "Birth Certificate Back" :
                    idType.equals("NATION_HEALTH_INSURANCE") ? "N.H.I Card Back" :
                    idType.equals("OTHER_DRIVERS_LICENSE") ? "Other Driver's License Back" :
                    idType.equals("NATIONAL_ID") ? "National ID Back" : getString(R.string.customer_reg_new_customer_updated_error)
            );
        }
        analyticsLogger.trackScreen("KYC_ID_BACK_STEP");
        captureButton = view.findViewById(R.id.idBackCaptureButton);
        nextButton = view.findViewById(R.id.idBackNextButton);
        cameraComponent = view.findViewById(R.id.idBackCameraComponent);
        titleView = view.findViewById(R.id.idBackTitleText);
        imagePreview = cameraComponent;
        actionButton = captureButton;
        retakeButton = nextButton;

        cameraComponent.setup(requireContext(), this, 1);


        captureButton.setOnClickListener(new ViewClickListener(this, view));
        nextButton.setOnClickListener(new ActionClickHandler(6, this));

        viewModel.profilePictureUri.observe(getViewLifecycleOwner(), new ViewUpdateCallback(3, this));
        return view;
    }

    /**
     * Sends the picture as a multipart upload together with two plain-text parts. One is the type
     * as normalizeIdType returns it for idType, and the other is the side, always BACK here.
     * isForConsent is passed through unchanged, and the reply is handled by ResultCallback on the
     * view lifecycle.
     */
    public final void uploadDocument(MultipartBody.Part part, boolean isForConsent) {
        String normalizedType = CustomerRegWizardGmAfricellViewModel.normalizeIdType(idType);
        RequestBody typeRequest = RequestBody.create(
                normalizedType,
                MediaType.get("text/plain")
        );
        RequestBody sideRequest = RequestBody.create(
                "BACK",
                MediaType.get("text/plain")
        );


        LiveDataConverter.toLiveData(viewModel.uploadRepository.afrimoneyRestApi.uploadIdDocument(part, typeRequest, sideRequest, isForConsent))
                .observe(getViewLifecycleOwner(), new ResultCallback(2, this));
    }

    /**
     * While loading, the camera shows its loading state and the capture button is disabled, so no
     * second capture starts. Passing false reverses both.
     */
    public final void setLoadingState(boolean loading) {
        cameraComponent.setLoading(loading);
        captureButton.setEnabled(!loading);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // cameraComponent is null until onCreateView has run, hence the check before forwarding
        // the lifecycle call.
        if (cameraComponent != null) {
            cameraComponent.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (cameraComponent != null) {
            cameraComponent.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The camera is released in onDestroy, not onDestroyView, so it stays held for as long as
        // the fragment exists.
        if (cameraComponent != null) {
            cameraComponent.release();
        }
    }

    /**
     * Static nested class that holds the fragment explicitly and receives the camera's results for
     * this step.
     */
    public static final class CaptureListener implements ProfileCameraComponent.ResultListener {
        public final GmAfrimoneyCustomerRegEcowasIdBackStepFragment fragment;

        public CaptureListener(GmAfrimoneyCustomerRegEcowasIdBackStepFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onThumbnailReady(Uri uri) {
            CustomerRegWizardGmAfricellViewModel viewModel = fragment.viewModel;
            // postValue may be called from any thread, and the value reaches observers on the main
            // thread afterwards. setLoadingState below, by contrast, changes the views at once.
            viewModel.profilePictureUri.postValue(uri);
            viewModel.submitting.postValue(Boolean.TRUE);
            fragment.setLoadingState(true);
            fragment.viewModel.profilePictureUri.postValue(uri);
        }

        @Override
        public final void onError(CameraException e) {
            Logger.logError(e);
            Toast.makeText(fragment.getActivity(), "Can not capture image", Toast.LENGTH_LONG).show();
            // Posting null clears the stored picture in profilePictureUri.
            fragment.viewModel.profilePictureUri.postValue(null);
        }
    }
}
