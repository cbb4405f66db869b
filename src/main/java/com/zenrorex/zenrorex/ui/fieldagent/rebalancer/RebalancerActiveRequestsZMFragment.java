package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import base.BaseFragment;

import C1.FragmentViewModelLazyKt;

import K9.Function0;

import L9.Intrinsics;
import L9.Lambda;
import L9.PropertyReference1Impl;
import L9.Reflection;

import R9.KProperty;

import Z1.LifecycleOwner;
import Z1.ViewModelLazy;
import Z1.ViewModelProvider;
import Z1.ViewModelStore;

import delegate.ViewBindingDelegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import b2.CreationExtras;

import h2.NavController;
import h2.Navigation;

public final class RebalancerActiveRequestsZMFragment extends BaseFragment {
    public final ViewBindingDelegate bindingDelegate;
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(RebalancerActiveRequestsZMFragment.class, "binding", "getBinding()Lcom/zenrorex/zenrorex/databinding/FragmentRebalancerActiveRequestsZMBinding;", 0)};
    public static final RebalancerActiveRequestsZMFragment.Companion Companion = new RebalancerActiveRequestsZMFragment.Companion();
    public final ViewModelLazy viewModelLazy;
    public NavController activityDelegate;

    public RebalancerActiveRequestsZMFragment() {
        super(6);
        this.bindingDelegate = new ViewBindingDelegate<>(this, ActiveRequestsBinder.INSTANCE);
        final class ViewModelStoreProducer extends Lambda implements Function0 {
            public ViewModelStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = RebalancerActiveRequestsZMFragment.this.requireActivity().getViewModelStore();
                Intrinsics.e("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            }
        }

        final class CreationExtrasProducer extends Lambda implements Function0 {
            public CreationExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras creationExtras = RebalancerActiveRequestsZMFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.e("requireActivity().defaultViewModelCreationExtras", creationExtras);
                return creationExtras;
            }
        }

        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = RebalancerActiveRequestsZMFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.e("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        }

        this.viewModelLazy = FragmentViewModelLazyKt.d(this, Reflection.a(RebalancerActiveRequestsZMViewModel.class), new ViewModelStoreProducer(), new CreationExtrasProducer(), new ViewModelFactoryProducer());
    }

    public final RebalancerActiveRequestsZMViewModel getViewModel() {
        return (RebalancerActiveRequestsZMViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.e("requireActivity(...)", activity);
        this.activityDelegate = Navigation.b(activity, 2131362808);
        return inflater.inflate(2131558660, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getViewModel().loadActiveRequests();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        this.getViewModel().analyticsTracker.logEvent("FA_ZM_REVIEW_REQUESTS_TAB_ACCEPTED");
        this.getViewModel().state.j(this.getViewLifecycleOwner(), new StateObserverWrapper(new ActiveRequestsStateObserver(this)));
        OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.e("getViewLifecycleOwner(...)", viewLifecycleOwner);
        onBackPressedDispatcher.a(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                NavController navController = RebalancerActiveRequestsZMFragment.this.activityDelegate;
                if (navController != null) {
                    navController.k(2131362039, null, null);
                }
            }
        });
    }

    public static final class Companion {
    }
}
