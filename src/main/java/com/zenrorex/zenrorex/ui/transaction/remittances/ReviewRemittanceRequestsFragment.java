/*
 * Shows the list of remittance requests, loads them through a fragment-scoped RemittanceViewModel
 * and routes a selected request to a follow-up screen by its status. The constructor wires the
 * view model lazily: OwnerProvider returns this fragment, StoreOwnerProvider wraps it, and one
 * shared lazy feeds ViewModelStoreProvider, CreationExtrasProvider and the local DefaultFactory.
 * onViewCreated starts the first load and hooks the reload button. Each result flows through
 * ObserverAdapter into UiStateHandler, which reads the binding back from this fragment.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import app.priravio.FloatCashRequestFragment;
import databinding.FragmentReviewRemittanceRequestsBinding;
import delegates.FragmentViewBindingDelegate;
import app.ui.handlers.EventClickListener;
import app.ui.handlers.FloatCashSelectionListener;
import app.ui.handlers.InjectableFragment;
import logging.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ReviewRemittanceRequestsFragment extends InjectableFragment implements FloatCashSelectionListener, RemittanceDetailFragment {
    /**
     * Holds the binding property reference that getBinding passes to the delegate; it is filled
     * once in the static initializer.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Binds views through ReviewRemittanceRequestsBinder.INSTANCE; getBinding reads from this
     * delegate.
     */
    public final FragmentViewBindingDelegate binding$delegate = new FragmentViewBindingDelegate(this, ReviewRemittanceRequestsBinder.INSTANCE);
    public final ViewModelLazy viewModel$delegate;

    static {
        PropertyReference1Impl binding = new PropertyReference1Impl(ReviewRemittanceRequestsFragment.class, "binding", "getBinding()Lcom/zenrorex/zenrorex/databinding/FragmentReviewRemittanceRequestsBinding;", 0);
        Reflection.property1(binding);
        $$delegatedProperties = new KProperty[]{binding};
        Companion = new Companion();
    }

    public ReviewRemittanceRequestsFragment() {
        super(1);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy must be touched from one thread
        // only; all three providers below share it, so the owner is resolved once.
        final Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // Picks the factory that creates the view model: the owner's default factory when it
        // offers one, otherwise this fragment's own default factory. Here the owner is this
        // fragment, so both branches end at this fragment's default factory.
        final class DefaultFactory extends Lambda implements Function0 {
            public DefaultFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) (Object) storeOwnerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefault;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) value;
                } else {
                    hasDefault = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ReviewRemittanceRequestsFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        // createViewModelLazy defers creation until viewModel$delegate.getValue is first called in
        // loadRemittances; the view model then lives in this fragment's ViewModelStore.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RemittanceViewModel.class),
                new ViewModelStoreProvider(storeOwnerLazy), new CreationExtrasProvider(storeOwnerLazy),
                new DefaultFactory());
    }

    /**
     * Status is lowercased with Locale.ROOT before each comparison, so "APPROVED" and "Approved"
     * both match "approved" whatever the device locale; a null status or uuid makes the not-null
     * checks throw.
     */
    @Override
    public final void onFloatCashSelected(FloatCashEntity entity) {
        Fragment fragment;
        FragmentTransaction transaction;
        FragmentManager supportFragmentManager;
        String status = entity.status;
        Intrinsics.checkNotNullExpressionValue(status, "status");
        Locale locale = Locale.ROOT;
        String lowerCase = status.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Requests that are still open go to the details screen; closed ones to the float cash request screen.
        if (!lowerCase.equals("approved")) {
            String status2 = entity.status;
            Intrinsics.checkNotNullExpressionValue(status2, "status");
            String lowerCase2 = status2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (!lowerCase2.equals("rejected")) {
                String status3 = entity.status;
                Intrinsics.checkNotNullExpressionValue(status3, "status");
                String lowerCase3 = status3.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                if (!lowerCase3.equals("disbursed")) {
                    // Any status other than the three above, for example "pending", opens
                    // RemittanceRequestDetailsFragment with the uuid under the key
                    // remittance_request_uuid.
                    RemittanceRequestDetailsFragment.Companion companion = RemittanceRequestDetailsFragment.Companion;
                    String uuid = entity.uuid;
                    Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
                    companion.getClass();
                    fragment = new RemittanceRequestDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("remittance_request_uuid", uuid);
                    fragment.setArguments(bundle);
                    supportFragmentManager = requireActivity().getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    transaction = supportFragmentManager.beginTransaction();
                    // Replacing the container with ID 2131362915 and adding to the back stack lets
                    // the back button return to this list; the branch below uses the same
                    // container.
                    transaction.replace(2131362915, fragment, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
            }
        }
        String uuid2 = entity.uuid;
        Intrinsics.checkNotNullExpressionValue(uuid2, "uuid");
        // This screen reads its uuid under the key uuid, not the remittance_request_uuid key used
        // by the details screen.
        fragment = new FloatCashRequestFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("uuid", uuid2);
        fragment.setArguments(bundle2);
        supportFragmentManager = requireActivity().getSupportFragmentManager();
        supportFragmentManager.getClass();
        transaction = supportFragmentManager.beginTransaction();
        transaction.replace(2131362915, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Passes the stored property reference to the binding delegate, which was constructed with
     * ReviewRemittanceRequestsBinder.
     */
    public final FragmentReviewRemittanceRequestsBinding getBinding() {
        KProperty<Object> bindingProperty = $$delegatedProperties[0];
        return (FragmentReviewRemittanceRequestsBinding) this.binding$delegate.getValue(this, bindingProperty);
    }

    /**
     * Only inflates the layout with attachToRoot false, leaving attachment to the fragment
     * manager; views are bound later through getBinding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Logger.log("TAG: ReviewRemittanceRequestsFragment");
        return inflater.inflate(R.layout.fragment_review_remittance_requests, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The first load passes an empty map, so the view model receives no parameters; the reload
        // button is wired afterwards through EventClickListener with the binding and this
        // fragment.
        loadRemittances(new HashMap<>());
        FragmentReviewRemittanceRequestsBinding binding = getBinding();
        binding.reloadAction.setOnClickListener(new EventClickListener(binding, 0, this));
    }

    /**
     * Each call fetches with the given parameters and observes the result on the view lifecycle
     * owner, so updates stop when the view is destroyed even if the fragment lives on; every
     * emitted Resource goes to a new UiStateHandler.
     */
    public final void loadRemittances(HashMap<String, Object> data) {
        ((RemittanceViewModel) this.viewModel$delegate.getValue()).fetchRemittances(data).observe(getViewLifecycleOwner(), new ObserverAdapter(new UiStateHandler(this)));
    }

    public static final class Companion {
    }
}
