/*
 * Runs a camera capture step of the wizard whose result lives in the view model's signatureUri.
 * onCreateView copies the required ID_TYPE argument into idType and into the view model, then
 * records a screen view and binds the views. It also sets up the camera component and attaches the
 * capture, submit and skip handlers plus an observer on signatureUri. CameraCallback writes each
 * capture result, a URI or null, into that same LiveData, so the observer learns of both outcomes.
 * The pause, resume and destroy callbacks forward to the camera component only once it has been
 * found.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.customerreg.wizard.PassportDataStepArgs;
import app.customerreg.wizard.PassportDataStepFragmentBase;
import app.fieldagent.support.ScreenStateObserver;
import app.ui.handlers.NavigationClickListener2;
import app.ui.handlers.DefaultPasswordClickListener;
import app.ui.handlers.MultiClickListener;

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

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import storage.ImageSaver;

public class GmAfrimoneyCustomerRegPassportDataStepFragment
        extends PassportDataStepFragmentBase {

    public ProfileCameraComponent cameraComponent;
    public Button captureButton;
    public Button submitButton;
    public TextView statusText;
    public TextView skipText;
    public NavController dialogHelper;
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
                2131558601,
                container,
                false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        viewModel.setErrorMessage(getString(2132018562));

        // Without arguments this block is skipped. idType then keeps PASSPORT and viewModel.idType
        // is left as it was.
        if (getArguments() != null) {
            // Reads the required ID_TYPE navigation argument
            Bundle arguments = getArguments();
            PassportDataStepArgs args = new PassportDataStepArgs();
            arguments.setClassLoader(PassportDataStepArgs.class.getClassLoader());
            // A missing key and a key mapped to null both end in an exception, each with its own
            // message. The two checks are needed because getString returns null in both cases.
            if (!arguments.containsKey("ID_TYPE")) {
                throw new IllegalArgumentException("Required argument \"ID_TYPE\" is missing and does not have an android:defaultValue");
            }
            String idTypeArgument = arguments.getString("ID_TYPE");
            if (idTypeArgument == null) {
                throw new IllegalArgumentException("Argument \"ID_TYPE\" is marked as non-null but was passed a null value.");
            }
            args.map.put("ID_TYPE", idTypeArgument);
            // idType becomes whatever getIdType returns for the value just stored. The view model
            // receives the same value, so code reading viewModel.idType sees it.
            idType = args.getIdType();

            viewModel.idType = idType;
        }

        analytics.trackScreen("KYC_PASSPORT_DATA_STEP");

        skipText = root.findViewById(2131363267);
        cameraComponent = root.findViewById(2131362892);
        captureButton = root.findViewById(2131362891);
        submitButton = root.findViewById(2131362893);
        statusText = root.findViewById(2131362894);

        // Throws if no navigation controller is found for that view in the activity.
        dialogHelper = Navigation.findNavController(requireActivity(), 2131362099);


        cameraComponent.setup(
                requireContext(),
                this,
                1
        );

        captureButton.setOnClickListener(new DefaultPasswordClickListener(this, root));

        submitButton.setOnClickListener(new NavigationClickListener2(7, this));

        skipText.setOnClickListener(new MultiClickListener(6, this));

        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and a recreated view adds a fresh one. If signatureUri already holds a value, the
        // observer receives it once it becomes active.
        viewModel.signatureUri.observe(getViewLifecycleOwner(), new ScreenStateObserver(3, this));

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
     * Disables capture while loading and re-enables it afterwards; for example, true turns the
     * capture button off. There is no null check, so call it only after onCreateView has bound
     * both fields.
     */
    public final void setLoadingState(boolean loading) {
        cameraComponent.setLoading(loading);
        captureButton.setEnabled(!loading);
    }

    /**
     * Static nested class that holds an explicit fragment reference instead of an inner-class
     * link.
     */
    public static final class CameraCallback implements ProfileCameraComponent.ResultListener {
        public final GmAfrimoneyCustomerRegPassportDataStepFragment fragment;

        public CameraCallback(GmAfrimoneyCustomerRegPassportDataStepFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onThumbnailReady(@NonNull Uri uri) {
            // LiveData.setValue must be called on the main thread.
            fragment.viewModel.signatureUri.setValue(uri);
        }

        @Override
        public final void onError(@NonNull CameraException error) {
            Logger.logError(error);
            Toast.makeText(
                    fragment.getActivity(),
                    "Can not capture image",
                    Toast.LENGTH_LONG
            ).show();

            // Setting null after the toast notifies signatureUri observers of the failed capture.
            fragment.viewModel.signatureUri.setValue(null);
        }
    }

    /**
     * Fixed document side; it is final, so it stays FRONT.
     */
    public final String side = "FRONT";
    public String idType = "PASSPORT";


}
