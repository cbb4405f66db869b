package com.zenrorex.zenrorex.ui.auth;

import K9.l_2;

import L9.m_2;
import L9.n_2;

import android.app.Activity;

import app.auth.BaseAuthProvider;
import app.auth.UserProfile;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

import app.binding.FirstLoginBinding;

import loader.LoaderUtil;

import resource.Resource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import tracking.AnalyticsTracker;

import x9.s_2;

public final class LoginResultHandler extends n_2 implements l_2 {
    public final EzeeMoneyFirstLoginFragment fragment;

    public LoginResultHandler(EzeeMoneyFirstLoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object p0) {
        Object data;
        Resource res = (Resource) p0;
        boolean isLoading = res.loading;
        EzeeMoneyFirstLoginFragment fragment = this.fragment;
        if (isLoading) {
            // 01. Loading State
            LoaderUtil loaderUtil = fragment.loaderUtil;
            if (loaderUtil == null) {
                m_2.l("loaderUtil");
                throw null;
            }
            loaderUtil.show(fragment.getString(R.string.please_wait), false);
        } else if (res.success && (data = res.data) != null) {
            // 02. Success State
            BaseAuthProvider ezeeMoneyAuth = fragment.ezeeMoneyAuth;
            if (ezeeMoneyAuth == null) {
                m_2.l("ezeemoneyAuthBackend");
                throw null;
            }
            UserProfile userProfile = (UserProfile) data;
            ezeeMoneyAuth.userStore.save(userProfile);
            FirebaseCrashlytics.getInstance().setUserId(((User) data).getId());
            EzeeMoneyAuthViewModel viewModel1 = fragment.viewModel;
            if (viewModel1 == null) {
                m_2.l("viewModel");
                throw null;
            }
            AnalyticsTracker tracker = fragment.tracker;
            if (tracker == null) {
                m_2.l("tracker");
                throw null;
            }
            EzeeMoneyAuthViewModel.trackLogin(tracker, userProfile);
            LoaderUtil loaderUtil = fragment.loaderUtil;
            if (loaderUtil == null) {
                m_2.l("loaderUtil");
                throw null;
            }
            loaderUtil.hide();
            fragment.startActivity(PermissionWizardActivity.createIntent(fragment.getActivity(), ""));
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            // 03. Failure State
            LoaderUtil loaderUtil = fragment.loaderUtil;
            if (loaderUtil == null) {
                m_2.l("loaderUtil");
                throw null;
            }
            loaderUtil.hide();
            FirstLoginBinding binding = fragment.binding;
            m_2.c(binding);
            binding.errorText.setText(res.getMessage());
            FirstLoginBinding binding1 = fragment.binding;
            m_2.c(binding1);
            binding1.errorText.setVisibility(0);
        }
        return s_2.a;
    }
}
