/*
 * Builds a first-login form with four bound fields: sc_code, default_password, new_password and
 * confirm_password. onCreateView inflates the layout and gathers twelve child views into a
 * FirstLoginBinding, failing fast if any is absent. onViewCreated then logs a page event, obtains
 * the view model under its default key, and wires click listeners and form-field callbacks, each
 * of which receives this fragment. The binding exists only between onCreateView and onDestroyView,
 * so anything that reads it must run while the view is alive.
 */
package com.zenrorex.zenrorex.ui.auth;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.listeners.ConfirmPasswordCallback;
import app.ui.listeners.DefaultPasswordErrorCallback;
import app.ui.listeners.HiltFirstLoginFragment;
import app.ui.listeners.NewPasswordCallback;
import app.ui.listeners.PinInputHolder;
import app.ui.listeners.SubmitClickListener;

import app.auth.EzeeMoneyAuth;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;

import app.binding.FirstLoginBinding;

import form.validation.FormValidator;

import app.ui.handlers.DefaultPasswordClickListener;
import app.ui.handlers.MultiClickListener;

import prompts.NewPasswordHandler;

import app.ui.callbacks.FailureClickListener;
import app.ui.callbacks.NavigationClickListener2;
import app.ui.callbacks.ResendClickListener;
import app.ui.callbacks.ViewActionListener;

import helpers.LoaderUtil;

import logging.Logger;


import identity.parser.DefaultPasswordHandler;
import identity.parser.DefaultPasswordValidator;

import app.event.EventProperties;

import callbacks.ScCodeCallback;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;

import views.ViewUtils;

public final class EzeeMoneyFirstLoginFragment extends HiltFirstLoginFragment {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through
     * checkNotNull.
     */
    public FirstLoginBinding binding;
    /**
     * loaderUtil, tracker and ezeeMoneyAuth are never assigned in this class. They must be set
     * from outside before use, or the checks here and in LoginResultHandler throw
     * UninitializedPropertyAccessException.
     */
    public LoaderUtil loaderUtil;
    public AnalyticsTracker tracker;
    /**
     * Assigned in onViewCreated and read later by LoginResultHandler through this public field.
     */
    public EzeeMoneyAuthViewModel viewModel;
    public EzeeMoneyAuth ezeeMoneyAuth;

    /**
     * The lookups are nested so that the first missing view stops the search with id still holding
     * its id. The binding is built and the root returned only when all twelve are found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(2131558557, container, false);
        // Each required view is looked up in turn; id names the one that was missing
        int id = 2131362171;
        TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(view, 2131362171);
        if (tvForgotPassword != null) {
            id = 2131362388;
            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362388);
            if (confirmPasswordInput != null) {
                id = 2131362389;
                TextInputLayout confirmPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362389);
                if (confirmPasswordLayout != null) {
                    id = 2131362517;
                    TextInputEditText defaultPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362517);
                    if (defaultPasswordInput != null) {
                        id = 2131362518;
                        TextInputLayout defaultPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362518);
                        if (defaultPasswordLayout != null) {
                            id = 2131362595;
                            TextView errorText = (TextView) ViewBindings.findChildViewById(view, 2131362595);
                            if (errorText != null) {
                                id = 2131362809;
                                TextView tvResetPassword = (TextView) ViewBindings.findChildViewById(view, 2131362809);
                                if (tvResetPassword != null) {
                                    id = 2131363559;
                                    TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131363559);
                                    if (newPasswordInput != null) {
                                        id = 2131363560;
                                        TextInputLayout newPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131363560);
                                        if (newPasswordLayout != null) {
                                            id = 2131363918;
                                            TextInputEditText scCodeInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131363918);
                                            if (scCodeInput != null) {
                                                id = 2131363919;
                                                TextInputLayout scCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131363919);
                                                if (scCodeLayout != null) {
                                                    id = 2131364040;
                                                    MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131364040);
                                                    if (submitButton != null) {
                                                        // The layout root itself is used as the binding
                                                        // root; the cast throws ClassCastException if that
                                                        // root is not a NestedScrollView.
                                                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                        binding = new FirstLoginBinding(nestedScrollView, tvForgotPassword,
                                                                confirmPasswordInput, confirmPasswordLayout,
                                                                defaultPasswordInput, defaultPasswordLayout, errorText,
                                                                tvResetPassword, newPasswordInput, newPasswordLayout,
                                                                scCodeInput, scCodeLayout, submitButton);
                                                        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                                                        return nestedScrollView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if every view up to
        // newPasswordLayout is found but scCodeInput is not, id was last set just before that
        // lookup, so the message names scCodeInput's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The superclass runs first, then the binding is dropped so the fragment no longer
        // references the destroyed view tree while it may sit on the back stack.
        super.onDestroyView();
        binding = null;
    }

    /**
     * Runs after onCreateView, so binding is set. viewModel must be assigned before the form
     * section, because buildPasswordForm is called on it.
     */
    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Logger.log("ZenrorexSequence: EzeeMoneyFirstLoginFragment.onViewCreated()");

        // 01. Analytics Tracking
        AnalyticsTracker tracker = this.tracker;
        if (tracker == null) {
            // This call always throws, so the throw null after it is never reached and only closes
            // the branch for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
        // Sends the page event with the properties held by the EventProperties singleton. It fires
        // on each view creation, including when the fragment returns from the back stack.
        tracker.track(new TrackingEvent("ZENROREX_UG_AGENT_FIRST_LOGIN_PAGE", 0),
                EventProperties.getInstance().properties);

        // 02. Initialize ViewModel
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Looks up the model under the key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus
        // the class's qualified name. The default factory creates it the first time; after that,
        // the same instance comes back from this fragment's store on every view recreation and
        // configuration change.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(EzeeMoneyAuthViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be formed and they are
        // rejected before any lookup.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (EzeeMoneyAuthViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        // 03. Bind Click Listeners
        FirstLoginBinding binding1 = binding;
        // The binding is re-read and null-checked before each use rather than held in one local,
        // so every access throws NullPointerException if the view is gone.
        Intrinsics.checkNotNull(binding1);
        TextView tvForgotPassword = binding1.tvForgotPassword;
        ViewUtils.styleAsLink(tvForgotPassword);
        tvForgotPassword.setOnClickListener(new FailureClickListener(2, this));

        FirstLoginBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        TextView tvResetPassword = binding2.tvResetPassword;
        ViewUtils.styleAsLink(tvResetPassword);
        tvResetPassword.setOnClickListener(new DefaultPasswordClickListener(3, this));

        FirstLoginBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        // Click listeners are placed on the input fields themselves as well as on the link texts,
        // each constructed with an int and this fragment.
        binding3.scCodeInput.setOnClickListener(new NavigationClickListener2(1, this));

        FirstLoginBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        binding4.defaultPasswordInput.setOnClickListener(new MultiClickListener(2, this));

        FirstLoginBinding binding5 = binding;
        Intrinsics.checkNotNull(binding5);
        binding5.newPasswordInput.setOnClickListener(new ViewActionListener(1, this));

        FirstLoginBinding binding6 = binding;
        Intrinsics.checkNotNull(binding6);
        binding6.confirmPasswordInput.setOnClickListener(new ResendClickListener(2, this));

        // Set up the password form fields
        EzeeMoneyAuthViewModel viewModel1 = viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // All eight messages are resolved from resources before the form is built. Their order
        // must match buildPasswordForm's parameters: they are all Strings, so a swapped pair would
        // still compile.
        String requiredError = getString(R.string.required_field_error);
        Intrinsics.checkNotNullExpressionValue(requiredError, "getString(...)");
        String confirmError = getString(R.string.reenter_pin_error);
        Intrinsics.checkNotNullExpressionValue(confirmError, "getString(...)");
        String mismatchError = getString(R.string.pin_mismatch_error);
        Intrinsics.checkNotNullExpressionValue(mismatchError, "getString(...)");
        String defaultPasswordHint = getString(R.string.default_password_hint);
        Intrinsics.checkNotNullExpressionValue(defaultPasswordHint, "getString(...)");
        String newPasswordHint = getString(R.string.new_password_hint);
        Intrinsics.checkNotNullExpressionValue(newPasswordHint, "getString(...)");
        String passRequiredError = getString(R.string.password_required_error);
        Intrinsics.checkNotNullExpressionValue(passRequiredError, "getString(...)");
        String lengthError = getString(R.string.password_length_error);
        Intrinsics.checkNotNullExpressionValue(lengthError, "getString(...)");
        String successMessage = getString(R.string.password_changed_success);
        Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");

        // The returned validator is shared by all four bound fields and by the submit listener.
        FormValidator formValidator = viewModel1.buildPasswordForm(
                requiredError, confirmError, mismatchError, defaultPasswordHint,
                newPasswordHint, passRequiredError, lengthError, successMessage
        );

        // Field keys are plain strings, so a misspelt key is not caught at compile time. Each
        // field gets two callbacks, both constructed with this fragment.
        formValidator.bindField("sc_code",
                new ScCodeCallback(2, this),
                new PinInputHolder(0, this));

        formValidator.bindField("default_password",
                new DefaultPasswordHandler(2, this),
                new DefaultPasswordValidator(2, this));

        formValidator.bindField("new_password",
                new NewPasswordHandler(1, this),
                new DefaultPasswordErrorCallback(0, this));

        formValidator.bindField("confirm_password",
                new NewPasswordCallback(0, this),
                new ConfirmPasswordCallback(0, this));

        FirstLoginBinding binding7 = binding;
        Intrinsics.checkNotNull(binding7);
        // Set last, after all four fields are bound, so the submit listener receives the same
        // fully bound formValidator.
        binding7.submitButton.setOnClickListener(new SubmitClickListener(formValidator, 0, this));
    }
}
