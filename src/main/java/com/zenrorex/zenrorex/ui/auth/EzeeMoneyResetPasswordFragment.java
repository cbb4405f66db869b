package com.zenrorex.zenrorex.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.EzeeMoneyPasswordResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.data.viewmodel.ConfirmPasswordValidator;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.auth.EzeeMoneyAuth;
import app.binding.ResetPasswordBinding;
import app.callbacks.FormValidationCallback;
import app.fcm.PinInputCallback;
import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.FailureClickListener;
import app.ui.listeners.CallbackAdapter;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.HiltResetPasswordFragment;
import app.ui.listeners.PinInputHolder;
import app.zenrorex.menu.MultiActionHandler;

import form.validation.FormValidator;
import form.validation.PatternFindValidator;
import form.validation.RequiredFieldRule;

import helpers.LoaderUtil;

import identity.parser.DefaultPasswordHandler;
import identity.parser.DefaultPasswordValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import resource.Resource;

/**
 * EzeeMoney "forgot password" (in the EzeeMoney auth nav graph). Step 1: the agent's SC code; the backend resets the
 * password and sends a temporary one by SMS. Step 2: that temporary password, a new password and its confirmation;
 * the backend sets the new password and signs the agent in. The submit button (ClickHandler mode 0) validates the
 * step's form and sends it; ResetPasswordCallback/SetPasswordCallback take the answers.
 */
public final class EzeeMoneyResetPasswordFragment extends HiltResetPasswordFragment {

    // set by the fragment injector
    public LoaderUtil loaderUtil;
    public EzeeMoneyAuth authBackend;
    public AnalyticsTracker tracker;

    public ResetPasswordBinding binding;
    public EzeeMoneyAuthViewModel viewModel;

    public final LoaderUtil getLoaderUtil() {
        if (this.loaderUtil == null) {
            this.loaderUtil = new LoaderUtil(requireContext());
        }
        return this.loaderUtil;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ResetPasswordBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.log("ZenrorexSequence: EzeeMoneyResetPasswordFragment.onViewCreated()");
        if (this.tracker != null) {
            this.tracker.trackScreen("ZENROREX_UG_AGENT_RESET_PASSWORD_PAGE");
        }
        this.viewModel = new ViewModelProvider(requireActivity()).get(EzeeMoneyAuthViewModel.class);
        showStep(this.viewModel.step);

        String required = getString(R.string.ezee_reset_required);

        // step 1: the SC code
        FormValidator codeForm = new FormValidator();
        codeForm.register("sc_code", new RequiredFieldRule<>(required));
        codeForm.bind("sc_code", new PinInputHolder(1, this), new MultiActionHandler(0, this));

        // step 2: the temporary password, the new password and its confirmation
        FormValidator passwordForm = new FormValidator();
        passwordForm.register("code", new RequiredFieldRule<>(required));
        passwordForm.bind("code", new DefaultPasswordValidator(3, this), new DefaultPasswordHandler(3, this));
        passwordForm.register("new_password",
                new PatternFindValidator(".{8,}", getString(R.string.ezee_reset_password_length)),
                new PatternFindValidator("[A-Za-z]+", getString(R.string.ezee_reset_letters_and_numbers)),
                new PatternFindValidator("[0-9]+", getString(R.string.ezee_reset_letters_and_numbers)));
        passwordForm.bind("new_password", new PinInputCallback(2, this), new FormValidationCallback(1, this));
        passwordForm.register("confirm_password", new ConfirmPasswordValidator(getString(R.string.entries_do_not_match)));
        passwordForm.bind("confirm_password", new CallbackAdapter(0, this),
                error -> this.binding.confirmPasswordLayout.setError((String) error));

        this.binding.submitButton.setOnClickListener(new ClickHandler(this, codeForm, passwordForm, 0));
        this.binding.backButton.setOnClickListener(new ButtonClickListener(1, this));
        this.binding.loginLink.setOnClickListener(new FailureClickListener(3, this));
    }

    /** Shows the fields of the step (1: SC code, 2: code and new password). */
    public final void showStep(int step) {
        ResetPasswordBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.usernameLayout.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        int second = step == 2 ? View.VISIBLE : View.GONE;
        binding.codeLayout.setVisibility(second);
        binding.passwordLayout.setVisibility(second);
        binding.confirmPasswordLayout.setVisibility(second);
    }

    public final void showError(String message) {
        if (this.binding != null) {
            this.binding.errorView.setText(message);
            this.binding.errorView.setVisibility(View.VISIBLE);
        }
    }

    /** The answer to step 1 (the reset): on success step 2 shows, with the backend's messages. */
    public static final class ResetPasswordCallback implements Function1<Object, Unit> {
        public final EzeeMoneyResetPasswordFragment fragment;

        public ResetPasswordCallback(EzeeMoneyResetPasswordFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(Object value) {
            Resource<?> resource = (Resource<?>) value;
            EzeeMoneyResetPasswordFragment fragment = this.fragment;
            if (resource.loading) {
                return Unit.INSTANCE;
            }
            fragment.getLoaderUtil().hide();
            if (resource.success && resource.data != null) {
                EzeeMoneyPasswordResponseEntity response = (EzeeMoneyPasswordResponseEntity) resource.data;
                List<String> messages = response.getMessages();
                String text = messages != null && !messages.isEmpty() ? String.join("\n", messages) : response.getMessage();
                if (text != null && fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), text, Toast.LENGTH_LONG).show();
                }
                fragment.viewModel.step = 2;
                fragment.showStep(2);
            } else {
                fragment.showError(resource.getMessage());
            }
            return Unit.INSTANCE;
        }
    }

    /** The answer to step 2 (the new password): the agent is signed in and goes on to the permission wizard. */
    public static final class SetPasswordCallback implements Function1<Object, Unit> {
        public final EzeeMoneyResetPasswordFragment fragment;

        public SetPasswordCallback(EzeeMoneyResetPasswordFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(Object value) {
            Resource<?> resource = (Resource<?>) value;
            EzeeMoneyResetPasswordFragment fragment = this.fragment;
            if (resource.loading) {
                return Unit.INSTANCE;
            }
            fragment.getLoaderUtil().hide();
            if (resource.success && resource.data instanceof User) {
                User user = (User) resource.data;
                if (fragment.authBackend != null) {
                    fragment.authBackend.authStorage.saveUser(user);
                }
                if (fragment.tracker != null) {
                    EzeeMoneyAuthViewModel.logUserRegistered(fragment.tracker, user);
                }
                fragment.viewModel.step = 1;
                fragment.startActivity(PermissionWizardActivity.createIntent(fragment.requireActivity(), ""));
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                fragment.showError(resource.getMessage());
            }
            return Unit.INSTANCE;
        }
    }

    /** Hands each value of the observed result to the step's callback. */
    public static final class ResultObserver implements Observer<Object> {
        public final Function1<Object, Unit> callback;

        public ResultObserver(Function1<Object, Unit> callback) {
            this.callback = callback;
        }

        @Override
        public void onChanged(Object value) {
            this.callback.invoke(value);
        }
    }
}
