/*
 * Handles each Resource emitted for the first-login request in one of three branches. While
 * loading, it shows the loader; on success with non-null data, it saves the user, sets the
 * crash-report user id, logs a registration event, hides the loader, opens the permission wizard
 * and finishes the activity. In every other case it hides the loader and shows the resource's
 * message in the error text. The fragment's loaderUtil, ezeeMoneyAuth, viewModel and tracker
 * fields must be set, and the failure branch needs the fragment's view to still exist.
 */
package com.zenrorex.zenrorex.ui.auth;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import app.auth.BaseAuthProvider;
import app.auth.UserProfile;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

import app.binding.FirstLoginBinding;

import helpers.LoaderUtil;

import resource.Resource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics.AnalyticsTracker;


import kotlin.Unit;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final EzeeMoneyFirstLoginFragment fragment;

    public LoginResultHandler(EzeeMoneyFirstLoginFragment fragment) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Object data;
        Resource res = (Resource) p0;
        boolean isLoading = res.loading;
        EzeeMoneyFirstLoginFragment fragment = this.fragment;
        if (isLoading) {
            // 01. Loading State
            LoaderUtil loaderUtil = fragment.loaderUtil;
            if (loaderUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loaderUtil");
                throw null;
            }
            loaderUtil.show(fragment.getString(R.string.please_wait), false);
        } else if (res.success && (data = res.data) != null) {
            // 02. Success State
            BaseAuthProvider ezeeMoneyAuth = fragment.ezeeMoneyAuth;
            if (ezeeMoneyAuth == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ezeemoneyAuthBackend");
                throw null;
            }
            // The same data object is cast to UserProfile for saving and to User for its id, so it
            // must be an instance of both or a ClassCastException follows.
            UserProfile userProfile = (UserProfile) data;
            ezeeMoneyAuth.authStorage.saveUser(userProfile);
            FirebaseCrashlytics.getInstance().setUserId(((User) data).getId());
            EzeeMoneyAuthViewModel viewModel1 = fragment.viewModel;
            if (viewModel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            AnalyticsTracker tracker = fragment.tracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tracker");
                throw null;
            }
            EzeeMoneyAuthViewModel.logUserRegistered(tracker, userProfile);
            LoaderUtil loaderUtil = fragment.loaderUtil;
            if (loaderUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loaderUtil");
                throw null;
            }
            loaderUtil.hide();
            fragment.startActivity(PermissionWizardActivity.createIntent(fragment.getActivity(), ""));
            // getActivity returns null once the fragment is detached, in which case nothing is
            // finished. Otherwise finishing removes this screen after the wizard is started.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            // 03. Failure State
            LoaderUtil loaderUtil = fragment.loaderUtil;
            if (loaderUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loaderUtil");
                throw null;
            }
            loaderUtil.hide();
            FirstLoginBinding binding = fragment.binding;
            // Throws NullPointerException if a failure arrives after onDestroyView has cleared the
            // binding.
            Intrinsics.checkNotNull(binding);
            binding.errorText.setText(res.getMessage());
            FirstLoginBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            binding1.errorText.setVisibility(View.VISIBLE);
        }
        // Unit.INSTANCE is returned because Function1 requires a result, and the callers use none.
        return Unit.INSTANCE;
    }
}
