/*
 * Runs the front-image capture step of the wizard and uploads the result. onCreateView copies the
 * required ID_TYPE argument into idType and the view model and sets up the camera component. It
 * then attaches the capture and submit handlers plus an observer on selfFrontUri. CameraCallback
 * writes a captured URI, or null on failure, into that LiveData. uploadImage sends an image part
 * along with the normalized idType and the side as text parts, and hands the response, as
 * LiveData, to an observer that receives this fragment. Camera pause, resume and release follow
 * the fragment lifecycle.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.customerreg.wizard.PassportFrontArgs;
import app.customerreg.wizard.PassportFrontStepFragmentBase;
import app.fieldagent.support.FieldAgentUiObserver;
import app.ui.handlers.LoginButtonClickListener;
import app.ui.callbacks.LiveDataObserver;
import app.ui.listeners.WizardClickListener;

import livedata.LiveDataConverter;

import app.analytics.AnalyticsTracker;

import logging.Logger;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.otaliastudios.cameraview.CameraException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import storage.ImageSaver;

public class GmAfrimoneyCustomerRegPassportFrontStepFragment
        extends PassportFrontStepFragmentBase {

    public ProfileCameraComponent cameraComponent;
    public Button captureButton;
    public Button submitButton;
    public TextView statusText;
    public int retryCount = 0;
    public CustomerRegWizardGmAfricellViewModel viewModel;
    public AnalyticsTracker analytics;

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View root = inflater.inflate(
                2131558602,
                container,
                false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        viewModel.setErrorMessage(getString(2132018564));

        // Skipped when there are no arguments, which leaves idType at PASSPORT and
        // viewModel.idType untouched. When arguments exist, a missing or null ID_TYPE throws.
        if (getArguments() != null) {
            // Reads the required ID_TYPE navigation argument
            Bundle arguments = getArguments();
            PassportFrontArgs args = new PassportFrontArgs();
            arguments.setClassLoader(PassportFrontArgs.class.getClassLoader());
            if (!arguments.containsKey("ID_TYPE")) {
                throw new IllegalArgumentException("Required argument \"ID_TYPE\" is missing and does not have an android:defaultValue");
            }
            String idTypeArgument = arguments.getString("ID_TYPE");
            if (idTypeArgument == null) {
                throw new IllegalArgumentException("Argument \"ID_TYPE\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("ID_TYPE", idTypeArgument);
            // idType is whatever getIdType returns for the stored value, and viewModel.idType is
            // set to match.
            idType = args.getIdType();

            viewModel.idType = idType;
        }

        analytics.trackScreen("KYC_PASSPORT_FRONT_STEP");

        cameraComponent = root.findViewById(2131362898);
        captureButton = root.findViewById(2131362897);
        submitButton = root.findViewById(2131362899);
        statusText = root.findViewById(2131362900);

        cameraComponent.setup(
                requireContext(),
                this,
                1
        );

        captureButton.setOnClickListener(new LoginButtonClickListener(this, root, 8));

        submitButton.setOnClickListener(new WizardClickListener(2, this));

        // The observer is tied to the view lifecycle, so it goes away with the view. A value
        // already in selfFrontUri is delivered once the observer becomes active.
        viewModel.selfFrontUri.observe(getViewLifecycleOwner(), new LiveDataObserver(4, this));

        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (cameraComponent != null) {
            cameraComponent.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (cameraComponent != null) cameraComponent.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (cameraComponent != null) cameraComponent.resume();
    }

    /**
     * No null check, so call this only after onCreateView has bound the camera component and the
     * capture button.
     */
    public final void setLoadingState(boolean loading) {
        cameraComponent.setLoading(loading);
        captureButton.setEnabled(!loading);
    }

    public static final class CameraCallback implements ProfileCameraComponent.ResultListener {
        public final GmAfrimoneyCustomerRegPassportFrontStepFragment fragment;

        public CameraCallback(GmAfrimoneyCustomerRegPassportFrontStepFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onThumbnailReady(@NonNull Uri uri) {
            // setValue must run on the main thread; observers of selfFrontUri then receive the new
            // URI.
            fragment.viewModel.selfFrontUri.setValue(uri);
        }

        @Override
        public final void onError(@NonNull CameraException error) {
            Logger.logError(error);
            Toast.makeText(
                    fragment.getActivity(),
                    "Can not capture image",
                    Toast.LENGTH_LONG
            ).show();

            // Resetting to null after the log and toast tells selfFrontUri observers that the
            // capture failed.
            fragment.viewModel.selfFrontUri.setValue(null);
        }
    }


    // Sends the image together with the id type and the document side as plain-text parts
    public final void uploadImage(MultipartBody.Part image, boolean signature) {
        // The server receives the form normalized by the view model's static helper, not the raw
        // argument.
        String idTypeValue = CustomerRegWizardGmAfricellViewModel.normalizeIdType(idType);
        // Both text parts use text/plain. With no charset in the media type, OkHttp encodes the
        // strings as UTF-8.
        RequestBody idTypeBody = RequestBody.Companion.create(idTypeValue, MediaType.Companion.get("text/plain"));
        MediaType textPlain = MediaType.Companion.get("text/plain");
        RequestBody sideBody = RequestBody.Companion.create(side, textPlain);

        // The signature flag is passed to the API unchanged. Because the result is observed with
        // the view lifecycle owner, a response arriving after the view is destroyed is not
        // delivered to this fragment's observer.
        LiveDataConverter.asLiveData(viewModel.uploadRepository.afrimoneyRestApi.uploadProofOfId(
                image,
                idTypeBody,
                sideBody,
                signature
        )).observe(
                getViewLifecycleOwner(),
                new FieldAgentUiObserver(6, this)
        );
    }

    /**
     * Sent as the side part of every upload from this fragment; it is final, so it is always
     * FRONT.
     */
    public final String side = "FRONT";
    /**
     * Used in uploads when the fragment received no arguments.
     */
    public String idType = "PASSPORT";
}
