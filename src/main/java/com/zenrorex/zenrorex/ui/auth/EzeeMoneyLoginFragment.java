package com.zenrorex.zenrorex.ui.auth;

import A2.b_2;

import L9.A_2;
import L9.e_2;
import L9.m_2;

import Y0.c_2;

import Z1.Y_2;
import Z1.b0_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import auth.ActionClickListener;
import app.ui.listeners.FieldAgentClickListener;
import app.ui.listeners.HiltLoginFragment;
import app.ui.listeners.WizardClickListener;

import app.auth.EzeeMoneyAuth;

import b2.a_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;

import app.binding.LoginBinding;

import handlers.InputClickListener;
import app.ui.handlers.LoginButtonClickListener;
import app.ui.handlers.NavigationClickListener;

import loader.LoaderUtil;

import logging.Logger;

import org.json.JSONObject;

import properties.SuperProperties;

import tracking.AnalyticsTracker;
import tracking.TrackingEvent;

import views.ViewUtils;

public final class EzeeMoneyLoginFragment extends HiltLoginFragment {

    public LoginBinding binding;
    public LoaderUtil loaderUtil;
    public AnalyticsTracker tracker;
    public EzeeMoneyAuthViewModel viewModel;
    public EzeeMoneyAuth ezeeMoneyAuth;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        m_2.f("inflater", inflater);
        View view = inflater.inflate(2131558558, container, false);
        // Each required view is looked up in turn; id names the one that was missing
        int id = 2131362832;
        MaterialButton fieldAgentButton = (MaterialButton) b_2.z(view, 2131362832);
        if (fieldAgentButton != null) {
            id = 2131363872;
            MaterialButton wizardButton = (MaterialButton) b_2.z(view, 2131363872);
            if (wizardButton != null) {
                id = 2131364251;
                TextView tvForgotPassword = (TextView) b_2.z(view, 2131364251);
                if (tvForgotPassword != null) {
                    id = 2131364252;
                    MaterialButton loginButton = (MaterialButton) b_2.z(view, 2131364252);
                    if (loginButton != null) {
                        id = 2131364253;
                        TextInputEditText usernameInput = (TextInputEditText) b_2.z(view, 2131364253);
                        if (usernameInput != null) {
                            id = 2131364254;
                            TextInputLayout usernameLayout = (TextInputLayout) b_2.z(view, 2131364254);
                            if (usernameLayout != null) {
                                id = 2131364255;
                                TextInputEditText passwordInput = (TextInputEditText) b_2.z(view, 2131364255);
                                if (passwordInput != null) {
                                    id = 2131364256;
                                    TextInputLayout passwordLayout = (TextInputLayout) b_2.z(view, 2131364256);
                                    if (passwordLayout != null) {
                                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                                        binding = new LoginBinding(nestedScrollView, fieldAgentButton, wizardButton,
                                                tvForgotPassword, loginButton, usernameInput, usernameLayout,
                                                passwordInput, passwordLayout);
                                        m_2.e("getRoot(...)", nestedScrollView);
                                        return nestedScrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        m_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        Logger.log("ZenrorexSequence: EzeeMoneyLoginFragment.onViewCreated()");

        // 01. Analytics Tracking
        AnalyticsTracker tracker = this.tracker;
        if (tracker == null) {
            m_2.l("tracker");
            throw null;
        }
        tracker.track(new TrackingEvent("ZENROREX_UG_AGENT_LOGIN_PAGE", 0),
                (JSONObject) SuperProperties.getInstance().properties);

        // 02. Initialize ViewModel
        b0_2 viewModelStore = getViewModelStore();
        Y_2 defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        a_2 defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        m_2.f("store", viewModelStore);
        m_2.f("defaultCreationExtras", defaultViewModelCreationExtras);
        c_2 provider = new c_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        e_2 modelClass = A_2.a(EzeeMoneyAuthViewModel.class);
        String qualifiedName = modelClass.c();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (EzeeMoneyAuthViewModel) provider.c(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        // 03. Bind Click Listeners

        LoginBinding binding1 = binding;
        m_2.c(binding1);
        TextView tvForgotPassword = binding1.tvForgotPassword;
        ViewUtils.styleAsLink(tvForgotPassword);
        tvForgotPassword.setOnClickListener(new ActionClickListener(0, this));

        LoginBinding binding2 = binding;
        m_2.c(binding2);
        binding2.loginButton.setOnClickListener(new NavigationClickListener(2, this));

        LoginBinding binding3 = binding;
        m_2.c(binding3);
        binding3.usernameInput.setOnClickListener(new InputClickListener(1, this));

        LoginBinding binding4 = binding;
        m_2.c(binding4);
        binding4.passwordInput.setOnClickListener(new LoginButtonClickListener(1, this));

        LoginBinding binding5 = binding;
        m_2.c(binding5);
        binding5.wizardButton.setOnClickListener(new WizardClickListener(0, this));

        LoginBinding binding6 = binding;
        m_2.c(binding6);
        binding6.fieldAgentButton.setOnClickListener(new FieldAgentClickListener(0, this));
    }

    public final LoaderUtil p() {
        LoaderUtil loaderUtil = this.loaderUtil;
        if (loaderUtil != null) {
            return loaderUtil;
        }
        m_2.l("loaderUtil");
        throw null;
    }
}
