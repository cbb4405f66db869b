/*
 * Captures the front of the customer's ID document and uploads it. The title comes from
 * getIdTypeTitle. When the view model has a navigation controller, the ID type saved under
 * "ID_TYPE" on the current back stack entry is observed, so later changes reach this fragment. A
 * capture reaches CaptureListener, which posts the picture to idBackUri and sets submitting. The
 * ResultObserver on idBackUri then drives the views, uploadDocument sends the picture as side
 * FRONT, and showError reports a failure and re-enables capturing. The camera follows this
 * fragment's lifecycle.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import logging.Logger;
import android.net.Uri;
import android.widget.Toast;
import com.otaliastudios.cameraview.CameraException;

import app.ui.callbacks.ClickActionListener;
import app.ui.callbacks.ContinueClickListener;
import app.ui.callbacks.DismissClickListener;
import actions.UploadResultDispatcher;

import livedata.LiveDataConverter;

import app.analytics.AnalyticsTracker;

import app.callbacks.UiUpdateObserver;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.Objects;

import storage.ImageSaver;

import app.customerreg.wizard.EcowasIdFrontStepFragmentBase;

import app.zenrorex.menu.ResultObserver;

public class GmAfrimoneyCustomerRegEcowasIdFrontStepFragment extends EcowasIdFrontStepFragmentBase {

    public CustomerRegWizardGmAfricellViewModel viewModel;
    public ProfileCameraComponent cameraComponent;
    public Button captureButton;
    public Button nextButton;
    public TextView titleView;
    public String idNumber;
    public String idExpiry;
    public String idType = "ECOWAS_ID";
    /**
     * Incremented once per showError call.
     */
    public int errorCount;
    public TextView errorView;
    public TextView errorMessageView;
    public AnalyticsTracker analyticsLogger;
    /*
     * What the "undo capture" listener (DismissClickListener kind 7) resets: the label shown under the picture
     * (= errorMessageView), the view shown while there is no picture (= the camera component) and the captured flag.
     */
    public TextView previewLabel;
    public View placeholderView;
    public boolean captured;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_afrimoney_customer_reg_id_front_wizard_step, container, false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        // At this point idType is still its initial value, ECOWAS_ID, unless it was changed before
        // the view was created, so the first title is for that type.
        viewModel.setErrorMessage(getIdTypeTitle(this.idType));

        // ID type value kept in the saved state of the current back stack entry
        NavController navigationHandle = viewModel.navigationHandle;
        LiveData valueLiveData = null;
        // Without a navigation controller, no saved value is read and nothing is observed.
        if (navigationHandle != null) {
            NavBackStackEntry backStackEntry = navigationHandle.getCurrentBackStackEntry();
            // Throws if the controller has no current back stack entry.
            Objects.requireNonNull(backStackEntry);
            SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
            // getLiveData gives a LiveData for the ID_TYPE key of that entry's saved state, and it
            // changes whenever that key is set.
            valueLiveData = savedState.getLiveData("ID_TYPE");
        }

        // Listen to LiveData
        if (valueLiveData != null) {
            valueLiveData.observe(getViewLifecycleOwner(), new UiUpdateObserver(7, this));
        }

        analyticsLogger.trackScreen("KYC_ID_FRONT_STEP");
        titleView = view.findViewById(R.id.idFrontTitleText);
        cameraComponent = view.findViewById(R.id.idFrontCameraComponent);
        captureButton = view.findViewById(R.id.idFrontCaptureButton);
        nextButton = view.findViewById(R.id.idFrontNextButton);
        errorMessageView = view.findViewById(R.id.errorText);
        errorView = view.findViewById(R.id.documentUploadError);
        previewLabel = errorMessageView;
        placeholderView = cameraComponent;

        cameraComponent.setup(requireContext(), this, 1);

        captureButton.setOnClickListener(new ContinueClickListener(6, this));

        nextButton.setOnClickListener(new DismissClickListener(7, this));

        titleView.setOnClickListener(new ClickActionListener(6, this));

        viewModel.idBackUri.observe(getViewLifecycleOwner(), new ResultObserver(3, this));
        return view;
    }

    /**
     * Same upload as the back step, but with side FRONT. Its reply is handled by
     * UploadResultDispatcher on the view lifecycle.
     */
    public final void uploadDocument(MultipartBody.Part part, boolean isForConsent) {
        String normalizedType = CustomerRegWizardGmAfricellViewModel.normalizeIdType(this.idType);
        RequestBody typeRequest = RequestBody.create(
                normalizedType,
                MediaType.get("text/plain")
        );
        RequestBody sideRequest = RequestBody.create(
                "FRONT",
                MediaType.get("text/plain")
        );


        LiveDataConverter.toLiveData(viewModel.uploadRepository.afrimoneyRestApi.uploadIdDocument(part, typeRequest, sideRequest, isForConsent))
                .observe(getViewLifecycleOwner(), new UploadResultDispatcher(6, this));
    }

    /**
     * Maps an ID type to its title; for example, NATIONAL_ID gives National ID Front. ECOWAS_ID
     * and any unlisted type take string resources instead. The type must not be null, because
     * equals is called on it.
     */
    public final String getIdTypeTitle(String type) {
        if (type.equals("ECOWAS_ID")) {
            return getString(R.string.ecowas_id_front_title);
        }
        if (type.equals("ALIEN_CARD")) {
            return "Alien Card Front";
        }
        if (type.equals("DRIVERS_LICENSE")) {
            return "Driver's License Front";
        }
        if (type.equals("RESIDENCE_CARD")) {
            return "Residence Card Front";
        }
        if (type.equals("BIRTH_CERTIFICATE")) {
            return "Birth Certificate Front";
        }
        if (type.equals("NATION_HEALTH_INSURANCE")) {
            return "N.H.I Card Front";
        }
        if (type.equals("OTHER_DRIVERS_LICENSE")) {
            return "Other Driver's License Front";
        }
        if (type.equals("NATIONAL_ID")) {
            return "National ID Front";
        }
        return getString(R.string.id_front_title);
    }

    /**
     * For a message such as timeout, the text reads Error: timeout. The upload error view is
     * hidden, the count rises by one and the capture button is enabled again.
     */
    public final void showError(String message) {
        errorMessageView.setText("Error: " + message);
        errorMessageView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        errorCount++;
        setLoadingState(false);
    }

    /** Whether a picture of the front is held; without one the camera returns to capturing. */
    public final void setCaptured(boolean captured) {
        this.captured = captured;
        // Only false clears the thumbnail; true just records the flag.
        if (!captured) {
            cameraComponent.setThumbnail(null);
        }
    }

    /**
     * Disabling the capture button while loading stops a new capture from starting during an
     * upload.
     */
    public final void setLoadingState(boolean loading) {
        cameraComponent.setLoading(loading);
        captureButton.setEnabled(!loading);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // cameraComponent is null until onCreateView runs, so the lifecycle calls skip the camera
        // until then.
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
        if (cameraComponent != null) {
            cameraComponent.release();
        }
    }

    public static final class CaptureListener implements ProfileCameraComponent.ResultListener {
        public final GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fragment;

        public CaptureListener(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onThumbnailReady(Uri uri) {
            CustomerRegWizardGmAfricellViewModel viewModel = fragment.viewModel;
            // The front picture is posted to idBackUri, the LiveData that this fragment's
            // ResultObserver watches. Submitting is set and the camera shows its loading state.
            viewModel.idBackUri.postValue(uri);
            viewModel.submitting.postValue(Boolean.TRUE);
            fragment.setLoadingState(true);
            fragment.viewModel.idBackUri.postValue(uri);
        }

        @Override
        public final void onError(CameraException e) {
            Logger.logError(e);
            Toast.makeText(fragment.getActivity(), "Can not capture image", Toast.LENGTH_LONG).show();
            // A failed capture ends the loading state, which re-enables the capture button, and
            // then clears the picture by posting null.
            fragment.setLoadingState(false);
            fragment.viewModel.idBackUri.postValue(null);
        }
    }
}
