package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.ui.callbacks.FailureClickListener;

import analytics.AnalyticsTracker;

import app.callbacks.UiUpdateObserver;

import Z1.x_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import h2.A_2;

import logging.Logger;

import viewmodels.ImageSaver;

import app.customerreg.wizard.InjectableActivity;
import app.customerreg.wizard.KycStepSequence;

public class CustomerRegWizardActivity extends InjectableActivity {
    public static final int defaultStep = 0;

    public CustomerRegWizardGmAfricellViewModel viewModel;
    public ProfileWizardHeaderComponent headerComponent;
    public FragmentContainerView fragmentContainer;
    public long lastBackPressTime = 0;
    public Snackbar discardSnackbar = null;

    public AnalyticsTracker analyticsLogger;
    public A_2 sequenceHelper;

    @Override
    public final void onBackPressed() {
        Logger.log("KYC.Sequence: ProfileWizardActivity.onBackPressed");
        KycStepSequence state = viewModel.kycStepSequence.i();
        if (viewModel != null && state != null && state.effectiveStep() > 0) {
            Logger.log("KYC.Sequence: ProfileWizardActivity.viewModel.moveBack");
            // A second back press within two seconds offers to discard the registration
            if (System.currentTimeMillis() - lastBackPressTime < 2000 && discardSnackbar == null) {
                discardSnackbar =
                        Snackbar.g(
                                null,
                                fragmentContainer,
                                "Discard registration for this customer?");
                discardSnackbar.i(getResources().getColor(R.color.red, getTheme()));
                discardSnackbar.j(getResources().getColor(R.color.white, getTheme()));
                BaseTransientBottomBar snackbar = discardSnackbar;
                int actionColor = getResources().getColor(R.color.action, getTheme());
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(actionColor);
                discardSnackbar.h(R.string.yes, new FailureClickListener(8, this));
                discardSnackbar.k();
            }
            sequenceHelper.o();
            x_2 stepSequence = viewModel.kycStepSequence;
            KycStepSequence previous = viewModel.currentState();
            previous.step = previous.effectiveStep() - 1;
            stepSequence.n(previous);
            lastBackPressTime = System.currentTimeMillis();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_wizard);

        analyticsLogger.trackScreen("KYC_ACTIVITY_HOST");

        headerComponent = findViewById(R.id.profileWizardHeaderComponent);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        viewModel = ImageSaver.getViewModel(this);
        x_2 stepSequence = viewModel.kycStepSequence;
        KycStepSequence state = viewModel.currentState();
        state.maxStep = 10;
        stepSequence.n(state);
        viewModel.kycStepSequence.j(this, new UiUpdateObserver(6, this));
    }
}
