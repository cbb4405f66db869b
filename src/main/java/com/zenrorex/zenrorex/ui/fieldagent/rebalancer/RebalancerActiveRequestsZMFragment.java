/*
 * Shows the active rebalancing requests for a field agent. The view model is scoped to the hosting
 * activity and created lazily. onCreateView finds the activity's nav controller and inflates the
 * layout. onViewCreated logs an event, starts observing the view model's state for the lifetime of
 * the view and installs a back handler. Every onResume asks the view model to load the requests
 * again.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import app.ui.handlers.InjectableFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import delegates.FragmentViewBindingDelegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class RebalancerActiveRequestsZMFragment extends InjectableFragment {
    /**
     * Binds the fragment's view on demand with ActiveRequestsBinder; it is read through getValue
     * together with the property reference below.
     */
    public final FragmentViewBindingDelegate bindingDelegate;
    /**
     * The property reference passed as the second argument when reading bindingDelegate; it names
     * the binding property and its type.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(RebalancerActiveRequestsZMFragment.class, "binding", "getBinding()Lcom/zenrorex/zenrorex/databinding/FragmentRebalancerActiveRequestsZMBinding;", 0)};
    public static final RebalancerActiveRequestsZMFragment.Companion Companion = new RebalancerActiveRequestsZMFragment.Companion();
    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onCreateView and null before then, which the back handler checks.
     */
    public NavController activityDelegate;

    public RebalancerActiveRequestsZMFragment() {
        super(6);
        this.bindingDelegate = new FragmentViewBindingDelegate<>(this, ActiveRequestsBinder.INSTANCE);
        // All three producers call requireActivity, so the view model lives in the activity's
        // ViewModelStore and is shared with any other owner that asks that store for the same
        // class; calling them before the fragment is attached throws.
        final class ViewModelStoreProducer extends Lambda implements Function0 {
            public ViewModelStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = RebalancerActiveRequestsZMFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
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
                Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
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
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }

        // The producers run only on the first getValue, so getViewModel needs the fragment to be
        // attached by then.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RebalancerActiveRequestsZMViewModel.class), new ViewModelStoreProducer(), new CreationExtrasProducer(), new ViewModelFactoryProducer());
    }

    public final RebalancerActiveRequestsZMViewModel getViewModel() {
        return (RebalancerActiveRequestsZMViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // findNavController throws if no NavController is set on that view in the activity, so the
        // host layout must provide one.
        this.activityDelegate = Navigation.findNavController(activity, 2131362808);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558660, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, including returns from other screens, so the lists show current
        // data each time.
        this.getViewModel().loadActiveRequests();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getViewModel().appRepository.logEvent("FA_ZM_REVIEW_REQUESTS_TAB_ACCEPTED");
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so state updates stop reaching the binding after that.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new StateObserverWrapper(new ActiveRequestsStateObserver(this)));
        OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Enabled from the start and tied to the view lifecycle, this callback replaces the
        // default back action while the view exists and navigates to a fixed destination instead.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                NavController navController = RebalancerActiveRequestsZMFragment.this.activityDelegate;
                if (navController != null) {
                    navController.navigate(2131362039, null, null);
                }
            }
        });
    }

    public static final class Companion {
    }
}
