/*
 * Shows the requests that the ViewModel loads for the zone id the fragment was built with. The
 * constructor wires a view binding delegate and a fragment-scoped ViewModel lazy, and onCreateView
 * inflates the layout and captures the activity's NavController. onViewCreated subscribes a
 * UiStateHandler to the ViewModel state and installs a back handler, and each onResume asks the
 * ViewModel to load requests, which drives the state the handler renders. Clicks coming back from
 * the list adapter log an event and open maps or the dialer.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import app.ui.handlers.InjectableFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import databinding.FragmentRebalancerDoneRequestsZMBinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import delegates.FragmentViewBindingDelegate;

import app.fieldagent.adapter.FloatCashProvider;

import app.util.AppUtils;

import java.util.Arrays;

public final class RebalancerDoneRequestsFragment extends InjectableFragment implements FloatCashProvider.FloatCashActionListener {
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * This is set in onCreateView and stays null until then, which is why the back handler checks
     * it.
     */
    public NavController activityDelegate;
    /**
     * The zone id is passed unchanged to loadDoneRequests on each resume.
     */
    public final String zoneId;
    public final FragmentViewBindingDelegate<FragmentRebalancerDoneRequestsZMBinding> binding;
    public final Lazy viewModel$delegate;

    public RebalancerDoneRequestsFragment(String str) {
        super(7);
        this.zoneId = str;
        this.binding = new FragmentViewBindingDelegate<>(this, RebalancerDoneRequestsBinder.INSTANCE);
        // The owner lazy resolves to the fragment itself through OwnerProvider, and mode NONE
        // means its first resolution is not synchronized, so it relies on being read from one
        // thread.
        final Lazy viewModelStoreOwner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new OwnerProvider(this)));

        // Uses the owner's default factory, falling back to the fragment's own one
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object value = viewModelStoreOwner$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                return factory == null ? RebalancerDoneRequestsFragment.this.getDefaultViewModelProviderFactory() : factory;
            }
        }
        // All three providers share the one owner lazy, so the store, the extras and the default
        // factory come from the same owner, and the ViewModel is created only on the first
        // getViewModel call.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RebalancerDoneRequestsZMViewModel.class), new ViewModelStoreProvider(viewModelStoreOwner$delegate), new CreationExtrasProvider(viewModelStoreOwner$delegate), new DefaultFactoryProvider());
    }

    public final FragmentRebalancerDoneRequestsZMBinding getBinding() {
        // Reads the binding through the delegate with the property reference built in the static
        // block, which is the array's only entry.
        return (FragmentRebalancerDoneRequestsZMBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final RebalancerDoneRequestsZMViewModel getViewModel() {
        return (RebalancerDoneRequestsZMViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity requireActivity = requireActivity();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at this point.
        this.activityDelegate = Navigation.findNavController(requireActivity, R.id.nav_container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_rebalancer_done_requests_z_m, viewGroup, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading here rather than once in onViewCreated refreshes the list each time the
        // fragment comes back to the foreground.
        getViewModel().loadDoneRequests(this.zoneId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getViewModel().appRepository.logEvent("FA_ZM_REVIEW_REQUESTS_TAB_DONE");
        // Observing with the view lifecycle owner means updates stop reaching the handler once the
        // view is destroyed.
        getViewModel().state.observe(getViewLifecycleOwner(), new FunctionObserver(new UiStateHandler(this)));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The callback is enabled and tied to the view lifecycle, so while the view is started a
        // back press goes to the dashboard destination instead of popping the back stack.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                NavController activityDelegate;
                activityDelegate = RebalancerDoneRequestsFragment.this.activityDelegate;
                if (activityDelegate != null) {
                    activityDelegate.navigate(R.id.rebalancerDashboardZMFragment, null, null);
                }
            }
        });
    }

    @Override
    public final void onActionClick(FloatCashEntity floatCashEntity) {
    }

    @Override
    public final void onItemClick(FloatCashEntity floatCashEntity) {
    }

    @Override
    public final void onLocationClick(PointEntity pointEntity, String str) {
        getViewModel().appRepository.logEvent("FA_ZM_REVIEW_REQUESTS_MAP_VIEW");
        try {
            // A geo URI takes latitude first, so element 1 goes first and element 0 second; for
            // example, coordinates [36.8, -1.3] with label A give geo:-1.3,36.8?q=-1.3,36.8(A).
            Double d = pointEntity.getCoordinates()[1];
            Double d2 = pointEntity.getCoordinates()[0];
            AppUtils.openMaps(requireContext(), Uri.parse(String.format("geo:%s,%s?q=%s,%s(%s)", Arrays.copyOf(new Object[]{d, d2, d, d2, str}, 5))));
        } catch (Exception unused) {
            Toast.makeText(requireContext(), R.string.no_apps_available_for_this_device, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCallClick(String str) {
        getViewModel().appRepository.logEvent("FA_ZM_REVIEW_REQUESTS_CALL_AGENT");
        AppUtils.callPhone(requireContext(), str);
    }

    public static final class Companion {
    }

    static {
        PropertyReference1Impl propertyReference1 = new PropertyReference1Impl(RebalancerDoneRequestsFragment.class, "binding", "getBinding()Lcom/zenrorex/zenrorex/databinding/FragmentRebalancerDoneRequestsZMBinding;", 0);
        $$delegatedProperties = new KProperty[]{propertyReference1};
        Companion = new Companion();
    }
}
