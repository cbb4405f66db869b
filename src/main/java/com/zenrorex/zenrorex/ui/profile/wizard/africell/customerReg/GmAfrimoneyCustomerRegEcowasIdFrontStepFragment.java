package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.ui.callbacks.ClickActionListener;
import app.ui.callbacks.ContinueClickListener;
import app.ui.callbacks.DismissClickListener;
import actions.UploadResultDispatcher;

import livedata.LiveDataConverter;

import analytics.AnalyticsTracker;

import app.callbacks.UiUpdateObserver;

import Z1.F_2;
import Z1.x_2;
import Z1.z_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import h2.g_2;
import h2.j_2;

import ia.A_2;
import ia.B_2;
import ia.t_2;
import ia.u_2;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.regex.Pattern;

import viewmodels.ImageSaver;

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
    public int errorCount;
    public TextView errorView;
    public TextView errorMessageView;
    public AnalyticsTracker analyticsLogger;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_afrimoney_customer_reg_id_front_wizard_step, container, false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        viewModel.setErrorMessage(getIdTypeTitle(this.idType));

        // ID type value kept in the saved state of the current back stack entry
        j_2 navigationHandle = viewModel.navigationHandle;
        x_2 valueLiveData = null;
        if (navigationHandle != null) {
            g_2 backStackEntry = navigationHandle.g.B();
            Objects.requireNonNull(backStackEntry);
            F_2 savedState = (F_2) backStackEntry.y.getValue();
            LinkedHashMap liveDatas = savedState.c;
            Object existing = liveDatas.get("ID_TYPE");
            if (existing instanceof z_2) {
                valueLiveData = (z_2) existing;
            }
            if (valueLiveData == null) {
                LinkedHashMap values = savedState.a;
                F_2.b_2 savingLiveData;
                if (values.containsKey("ID_TYPE")) {
                    savingLiveData = new F_2.b_2<>(values.get("ID_TYPE"));
                    savingLiveData.l = "ID_TYPE";
                    savingLiveData.m = savedState;
                } else {
                    savingLiveData = new F_2.b_2<>();
                    savingLiveData.l = "ID_TYPE";
                    savingLiveData.m = savedState;
                }
                liveDatas.put("ID_TYPE", savingLiveData);
                valueLiveData = savingLiveData;
            }
        }

        // Listen to LiveData
        valueLiveData.j(getViewLifecycleOwner(), new UiUpdateObserver(7, this));

        analyticsLogger.trackScreen("KYC_ID_FRONT_STEP");
        titleView = view.findViewById(R.id.idFrontTitleText);
        cameraComponent = view.findViewById(R.id.idFrontCameraComponent);
        captureButton = view.findViewById(R.id.idFrontCaptureButton);
        nextButton = view.findViewById(R.id.idFrontNextButton);
        errorMessageView = view.findViewById(R.id.errorText);
        errorView = view.findViewById(R.id.documentUploadError);

        cameraComponent.setup(requireContext(), this, 1);

        captureButton.setOnClickListener(new ContinueClickListener(6, this));

        nextButton.setOnClickListener(new DismissClickListener(7, this));

        titleView.setOnClickListener(new ClickActionListener(6, this));

        viewModel.idBackUri.j(getViewLifecycleOwner(), new ResultObserver(3, this));
        return view;
    }

    public final void uploadDocument(u_2.c_2 part, boolean isForConsent) {
        String normalizedType = CustomerRegWizardGmAfricellViewModel.normalizeIdType(this.idType);
        Pattern typePattern = t_2.d;
        A_2 typeRequest = B_2.a_2.a(
                normalizedType,
                t_2.a_2.a("text/plain")
        );
        A_2 sideRequest = B_2.a_2.a(
                "FRONT",
                t_2.a_2.a("text/plain")
        );


        LiveDataConverter.toLiveData(viewModel.uploadRepository.service.uploadIdDocument(part, typeRequest, sideRequest, isForConsent))
                .j(getViewLifecycleOwner(), new UploadResultDispatcher(6, this));
    }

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

    public final void showError(String message) {
        errorMessageView.setText("Error: " + message);
        errorMessageView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        errorCount++;
        setLoadingState(false);
    }

    public final void setLoadingState(boolean loading) {
        cameraComponent.setLoading(loading);
        captureButton.setEnabled(!loading);
    }


    @Override
    public final void onResume() {
        super.onResume();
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
}
