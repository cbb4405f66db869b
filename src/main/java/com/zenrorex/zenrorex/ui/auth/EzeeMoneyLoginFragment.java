/*
 * Builds the sign-in screen. onCreateView inflates the layout and gathers eight child views into a
 * LoginBinding, failing with the missing view's resource name if any is absent. onViewCreated logs
 * a page event, fetches the view model under its default key, and attaches a click listener to six
 * of those views, leaving the two input layouts unwired. loaderUtil, tracker and ezeeMoneyAuth are
 * never assigned here and must be set before they are read; p() and its two aliases return the
 * loader only after that check.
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

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.FieldAgentClickListener;
import app.ui.listeners.HiltLoginFragment;
import app.ui.listeners.WizardClickListener;

import app.auth.EzeeMoneyAuth;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;

import app.binding.LoginBinding;

import app.ui.handlers.LoginButtonClickListener;
import app.ui.handlers.NavigationClickListener;

import helpers.LoaderUtil;

import logging.Logger;


import app.event.EventProperties;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;

import views.ViewUtils;

public final class EzeeMoneyLoginFragment extends HiltLoginFragment {

    /**
     * Non-null only while the view exists; onViewCreated reads it through checkNotNull each time.
     */
    public LoginBinding binding;
    public LoaderUtil loaderUtil;
    public AnalyticsTracker tracker;
    public EzeeMoneyAuthViewModel viewModel;
    public EzeeMoneyAuth ezeeMoneyAuth;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container.
        View view = inflater.inflate(2131558558, container, false);
        // Each required view is looked up in turn; id names the one that was missing
        int id = 2131362832;
        MaterialButton fieldAgentButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362832);
        if (fieldAgentButton != null) {
            id = 2131363872;
            MaterialButton wizardButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131363872);
            if (wizardButton != null) {
                id = 2131364251;
                TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(view, 2131364251);
                if (tvForgotPassword != null) {
                    id = 2131364252;
                    MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131364252);
                    if (loginButton != null) {
                        id = 2131364253;
                        TextInputEditText usernameInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131364253);
                        if (usernameInput != null) {
                            id = 2131364254;
                            TextInputLayout usernameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131364254);
                            if (usernameLayout != null) {
                                id = 2131364255;
                                TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131364255);
                                if (passwordInput != null) {
                                    id = 2131364256;
                                    TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131364256);
                                    if (passwordLayout != null) {
                                        // The layout root doubles as the binding root; the cast
                                        // throws ClassCastException if it is not a
                                        // NestedScrollView.
                                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                                        binding = new LoginBinding(nestedScrollView, fieldAgentButton, wizardButton,
                                                tvForgotPassword, loginButton, usernameInput, usernameLayout,
                                                passwordInput, passwordLayout);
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
        // Reached only if a lookup returned null. For example, if the first three views are found
        // but the login button is not, id was last set just before the login-button lookup, so the
        // message names that view's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped after the superclass teardown so the fragment stops referencing the destroyed
        // view tree.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Logger.log("ZenrorexSequence: EzeeMoneyLoginFragment.onViewCreated()");

        // 01. Analytics Tracking
        AnalyticsTracker tracker = this.tracker;
        // throwUninitializedPropertyAccessException always throws; the throw null after it is
        // never reached.
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
        // Logged on every view creation, with the properties held by the EventProperties
        // singleton.
        tracker.track(new TrackingEvent("ZENROREX_UG_AGENT_LOGIN_PAGE", 0),
                EventProperties.getInstance().properties);

        // 02. Initialize ViewModel
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Uses the default-key prefix plus the qualified class name, so repeated view creations
        // share one EzeeMoneyAuthViewModel kept in this fragment's store.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(EzeeMoneyAuthViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name and cannot form the key.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (EzeeMoneyAuthViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        // 03. Bind Click Listeners

        LoginBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        TextView tvForgotPassword = binding1.tvForgotPassword;
        ViewUtils.styleAsLink(tvForgotPassword);
        // Two different ActionClickListener classes are used here. This one comes from
        // app.ui.listeners, while the one on usernameInput is named in full from app.ui.handlers.
        tvForgotPassword.setOnClickListener(new ActionClickListener(0, this));

        LoginBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        // Listener classes are matched to views only by these calls. Here the login button gets
        // NavigationClickListener, and the password field below gets LoginButtonClickListener.
        binding2.loginButton.setOnClickListener(new NavigationClickListener(2, this));

        LoginBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        binding3.usernameInput.setOnClickListener(new app.ui.handlers.ActionClickListener(1, this));

        LoginBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        binding4.passwordInput.setOnClickListener(new LoginButtonClickListener(1, this));

        LoginBinding binding5 = binding;
        Intrinsics.checkNotNull(binding5);
        binding5.wizardButton.setOnClickListener(new WizardClickListener(0, this));

        LoginBinding binding6 = binding;
        Intrinsics.checkNotNull(binding6);
        binding6.fieldAgentButton.setOnClickListener(new FieldAgentClickListener(0, this));
    }

    /** The loading dialog of this screen (the same LoaderUtil p() gives). */
    public final LoaderUtil getLoadingDialog() {
        return p();
    }

    /** The progress dialog of this screen (the same LoaderUtil p() gives). */
    public final LoaderUtil getProgressDialog() {
        return p();
    }

    /**
     * Returns loaderUtil, or throws UninitializedPropertyAccessException if it was never set, so
     * it never returns null.
     */
    public final LoaderUtil p() {
        LoaderUtil loaderUtil = this.loaderUtil;
        if (loaderUtil != null) {
            return loaderUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loaderUtil");
        throw null;
    }
}
