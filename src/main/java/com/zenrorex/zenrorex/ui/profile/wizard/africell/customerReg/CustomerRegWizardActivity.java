/*
 * Hosts the customer registration wizard: it inflates the shared layout, hides the progress bar,
 * caps the step sequence held in the view model at 10 and observes that sequence so the screen
 * follows each step change. A back press inside the wizard pops one destination from the
 * navigation back stack and posts the step one lower, so the two stay in step. At step 0, or with
 * no state yet, the press goes to the default handling. Two in-wizard presses less than two
 * seconds apart also raise a red snackbar asking whether to discard the registration.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.ui.callbacks.FailureClickListener;

import app.analytics.AnalyticsTracker;

import app.callbacks.UiUpdateObserver;

import androidx.lifecycle.MutableLiveData;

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

import androidx.navigation.NavHostController;

import logging.Logger;

import storage.ImageSaver;

import app.customerreg.wizard.InjectableActivity;
import app.customerreg.wizard.KycStepSequence;

public class CustomerRegWizardActivity extends InjectableActivity {
    public static final int defaultStep = 0;

    public CustomerRegWizardGmAfricellViewModel viewModel;
    public ProfileWizardHeaderComponent headerComponent;
    public FragmentContainerView fragmentContainer;
    /**
     * Wall-clock time in milliseconds of the last in-wizard back press. Because it starts at 0,
     * the first press is always far more than two seconds after it, so no snackbar appears then.
     */
    public long lastBackPressTime = 0;
    public Snackbar discardSnackbar = null;

    public AnalyticsTracker analyticsLogger;
    public NavHostController sequenceHelper;

    @Override
    public final void onBackPressed() {
        Logger.log("KYC.Sequence: ProfileWizardActivity.onBackPressed");
        KycStepSequence state = viewModel.uiState.getValue();
        if (viewModel != null && state != null && state.effectiveStep() > 0) {
            Logger.log("KYC.Sequence: ProfileWizardActivity.viewModel.moveBack");
            // A second back press within two seconds offers to discard the registration
            if (System.currentTimeMillis() - lastBackPressTime < 2000 && (discardSnackbar == null || !discardSnackbar.isShownOrQueued())) {
                // Presses at 10000 and 11500 ms differ by 1500, which is under 2000, so the
                // snackbar is built. This is skipped when one is already shown or queued, which
                // keeps a second snackbar from stacking on the first.
                discardSnackbar =
                        Snackbar.make(
                                null,
                                fragmentContainer,
                                "Discard registration for this customer?", Snackbar.LENGTH_LONG);
                discardSnackbar.setBackgroundTint(getResources().getColor(R.color.red, getTheme()));
                discardSnackbar.setTextColor(getResources().getColor(R.color.white, getTheme()));
                BaseTransientBottomBar snackbar = discardSnackbar;
                int actionColor = getResources().getColor(R.color.action, getTheme());
                discardSnackbar.setActionTextColor(actionColor);
                discardSnackbar.setAction(R.string.yes, new FailureClickListener(8, this));
                discardSnackbar.show();
            }
            // The pop and the step decrement run after every in-wizard press, whether or not the
            // snackbar appears, so the navigation stack and the step number move together.
            sequenceHelper.popBackStack();
            MutableLiveData stepSequence = viewModel.uiState;
            KycStepSequence previous = viewModel.currentState();
            // With an effective step of 3 this stores step 2. postValue delivers it to observers
            // later on the main thread, not at once.
            previous.step = previous.effectiveStep() - 1;
            stepSequence.postValue(previous);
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

        // The step fragments pass their host activity to this same call, which is how they reach
        // the wizard state set up here.
        viewModel = ImageSaver.getViewModel(this);
        MutableLiveData stepSequence = viewModel.uiState;
        KycStepSequence state = viewModel.currentState();
        // maxStep is set to 10 on every create and then posted, so observers receive the capped
        // sequence.
        state.maxStep = 10;
        stepSequence.postValue(state);
        viewModel.uiState.observe(this, new UiUpdateObserver(6, this));
    }
}
