/*
 * Shows a PIN entry screen that either hands the entered PIN to its host activity or checks it
 * through the activity-shared AgentVerificationViewModel. onViewCreated restores the result-mode
 * flag and PIN from the arguments or saved state, then gets both view models, wires the PIN
 * widget, submit button and error text to dispatcher objects, and subscribes to verification and
 * auth-state LiveData under the view lifecycle. submitPin is the single path a PIN takes: the host
 * callback when started for result, otherwise a loading dialog and a MediatorLiveData validation
 * whose outcome goes to an ActionObserverDispatcher. navigateToActivity ends the flow by
 * restarting MainActivity as a new task.
 */
package com.zenrorex.zenrorex.ui.intro;

import app.ui.handlers.InjectableFragment;

import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ActionObserverDispatcher;


import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

import app.callbacks.CommissionDaoContract;

import app.zenrorex.menu.ViewUpdateObserver;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelStore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.fieldagent.support.FieldAgentUiObserver;
import app.fieldagent.support.ClickDispatcher;

import app.auth.LogoutEvents;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;

import app.ui.pin.PinInputListener;

import helpers.LoaderUtil;
import logging.Logger;
import config.OperatorVariant;

public class AgentVerificationPinFragment extends InjectableFragment {
    public View pinHintContainer;
    public View pinInputView;
    /**
     * Holds the PIN taken from arguments or saved state; a non-blank value is submitted
     * automatically at the end of view setup.
     */
    public String pin;
    public TextView titleText;
    public View submitButtonContainer;
    public TextView errorText;
    public AgentVerificationPinCallbacks callbacks;
    public LogoutEvents logoutEvents;
    public LoaderUtil loadingDialog;
    public AgentVerificationViewModel agentVerificationViewModel;
    public AuthStateChangeViewModel authStateChangeViewModel;
    /**
     * Chooses the submitPin path (host callback or view-model validation) and whether the
     * verification result is observed at all.
     */
    public boolean startedForResult = false;

    public interface AgentVerificationPinCallbacks {
        void onPinSubmitted(String pin);
    }

    public AgentVerificationPinFragment() {
        super(9);
    }

    /**
     * Makes MainActivity the root of a fresh task and finishes the hosting activity; without an
     * attached activity it only logs and nothing navigates.
     */
    public final void navigateToActivity() {
        if (this.getActivity() != null) {
            Intent intent = new Intent(this.getActivity(), MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
            this.startActivity(intent);
            this.getActivity().finish();
        } else {
            Logger.log("KestrelSequence: AgentVerificationPinFragment navigateToActivity() activity is NULL");
        }
    }

    /** The name the verification observers call (ViewUpdateObserver kind 5, ActionObserverDispatcher kind 4). */
    public final void navigateToActivity2() {
        navigateToActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface is tolerated: the exception is
            // swallowed, callbacks stays null, and submitPin then takes the validation path even
            // when startedForResult is true.
            this.callbacks = (AgentVerificationPinCallbacks)context;
        }
        catch (ClassCastException e) {
            return;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, submitPin no longer reaches the host and falls through to validation.
        this.callbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saved so onViewCreated can restore both values when the fragment has no arguments
        // bundle.
        bundle.putBoolean("started_for_result", this.startedForResult);
        bundle.putString("pin", this.pin);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.log("KestrelSequence: AgentVerificationPinFragment onViewCreated()");
        if (this.getActivity() == null) {
            return;
        }
        int pinLength = 0;
        // Arguments take precedence: if a bundle was set, saved state is ignored even when it
        // holds other values, and a missing key reads as false. pinLength carries the flag as 1 or
        // 0.
        if (this.getArguments() != null) {
            pinLength = this.getArguments().getBoolean("started_for_result") ? 1 : 0;
        } else if (savedInstanceState != null) {
            pinLength = savedInstanceState.getBoolean("started_for_result") ? 1 : 0;
        }
        this.startedForResult = pinLength != 0;
        String pinArgument = null;
        Bundle args = this.getArguments();
        // Same precedence for the PIN; a missing key yields null, which skips the automatic
        // submission below.
        if (args != null) {
            pinArgument = this.getArguments().getString("pin");
        } else if (savedInstanceState != null) {
            pinArgument = savedInstanceState.getString("pin");
        }
        this.pin = pinArgument;
        // Activity-scoped view model, looked up under the default provider key
        FragmentActivity activity = this.requireActivity();
        ViewModelStore activityStore = activity.getViewModelStore();
        ViewModelProvider.Factory activityFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras activityExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider activityProvider = new ViewModelProvider(activityStore,
                activityFactory, activityExtras);
        KClass agentModelClass = Reflection.getOrCreateKotlinClass(AgentVerificationViewModel.class);
        String agentModelName = agentModelClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, which cannot be keyed
        // this way.
        if (agentModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.agentVerificationViewModel = (AgentVerificationViewModel) activityProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(agentModelName), JvmClassMappingKt.getJavaClass(agentModelClass));
        // Fragment-scoped view model
        ViewModelStore fragmentStore = this.getViewModelStore();
        ViewModelProvider.Factory fragmentFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras fragmentExtras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider fragmentProvider = new ViewModelProvider(fragmentStore,
                fragmentFactory, fragmentExtras);
        KClass authModelClass = Reflection.getOrCreateKotlinClass(AuthStateChangeViewModel.class);
        String authModelName = authModelClass.getQualifiedName();
        if (authModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.authStateChangeViewModel = (AuthStateChangeViewModel) fragmentProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(authModelName), JvmClassMappingKt.getJavaClass(authModelClass));
        this.pinInputView = view.findViewById(R.id.pin_input_layout);
        this.submitButtonContainer = view.findViewById(R.id.submit_button_container);
        this.pinHintContainer = view.findViewById(R.id.pin_hint_container);
        this.titleText = (TextView)view.findViewById(R.id.title_text);
        Button submitButton = (Button)view.findViewById(R.id.submit_button);
        PinInputComponent pinInput = view.findViewById(R.id.pin_input);
        Object[] logArgs = new Object[]{OperatorVariant.MOBIPAY_ZAMBIA, 6};
        Logger.log("KestrelSequence: Utils.getVariantPinLength variant: %s with pin length: %s", logArgs);
        // The input length is set to four here; the log line above only records values and sets
        // nothing.
        pinInput.setPinLength(4);
        this.errorText = (TextView)view.findViewById(R.id.error_text);
        submitButton.setOnClickListener(new ClickDispatcher(this, 3, pinInput));
        pinInput.pinInputListener = new PinInputListener(this, pinInput);
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and re-added on each onViewCreated.
        if (!this.startedForResult) {
            this.agentVerificationViewModel.verificationResult.observe(this.getViewLifecycleOwner(), new ViewUpdateObserver(5, this));
        }
        // A restored or passed-in PIN is sent right away, so recreating the view with a stored PIN
        // resends it; null or whitespace-only values are skipped.
        if (this.pin != null && !this.pin.trim().isEmpty()) {
            this.submitPin(this.pin);
        }
        this.errorText.setOnClickListener(new ActionClickListener2(2, this));
        this.authStateChangeViewModel.authState.observe(this.getViewLifecycleOwner(), new FieldAgentUiObserver(3, this));
    }

    /**
     * Needs a created view, because the validation branch observes with getViewLifecycleOwner,
     * which throws when no view exists.
     */
    public final void submitPin(String result) {
        Logger.log("KestrelSequence: AgentVerificationPinFragment submitPin()");
        // Both conditions are needed; with startedForResult true but no host callbacks, the PIN is
        // validated locally instead.
        if (this.startedForResult && this.callbacks != null) {
            this.callbacks.onPinSubmitted(result);
            return;
        }
        Object[] logArgs = new Object[]{OperatorVariant.MOBIPAY_ZAMBIA};
        Logger.log("KestrelSequence: AgentVerificationPinFragment submitPin() %s", logArgs);
        // The dialog is shown without being dismissed here; hiding it is left to whatever handles
        // the validation result.
        this.loadingDialog.show(this.getResources().getString(R.string.loading_text), false);
        AgentVerificationViewModel viewModel = this.agentVerificationViewModel;
        Logger.log("KestrelSequence: AgentVerificationViewModel validatePin()");
        AfrimoneyChangePinEntity entity = new AfrimoneyChangePinEntity(result);
        // Every call builds a new mediator fed by the data source's LiveData through
        // CommissionDaoContract with the PIN wrapped in an entity; observing it activates that
        // source, and each repeat submission adds one more mediator and observer.
        MediatorLiveData validation = new MediatorLiveData<>();
        validation.addSource(viewModel.dataSource.getLiveData(), new CommissionDaoContract(viewModel, validation, entity, 0));
        validation.observe(this.getViewLifecycleOwner(), new ActionObserverDispatcher(4, this));
    }
}
