/*
 * Shows the details of one remittance request, identified by a uuid read from the fragment
 * arguments. The constructor wires a view binding delegate over RemittanceDetailsBinder and a
 * lazily created RemittanceViewModel. The view model's store, creation extras and factory all come
 * from one shared lazy owner, which resolves to this fragment. onCreate reads the uuid,
 * onViewCreated starts the fetch, and DetailsObserver reacts to each emitted Resource by toggling
 * the progress, content, empty and error views and filling the text fields. The action and retry
 * buttons get their click listeners inside that observer.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import databinding.FragmentPendingRemittanceRequestDetailsBinding;
import app.ui.handlers.FloatCashClickListener;
import app.ui.handlers.InjectableFragment;
import app.ui.handlers.ObserverWrapper;
import app.ui.handlers.ViewClickListener;
import app.util.AppUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import delegates.FragmentViewBindingDelegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import resource.Resource;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class RemittanceRequestDetailsFragment extends InjectableFragment {

    /**
     * Holds the KProperty for the binding delegate; getBinding passes element 0 to the delegate,
     * so the binding reference must stay first.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    static {
        // Describes the binding property, its getter name and return type, for the delegate's
        // getValue call; Reflection.property1 registers the reference with Kotlin's reflection
        // factory.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(RemittanceRequestDetailsFragment.class, "binding", "getBinding()Lcom/zenrorex/zenrorex/databinding/FragmentPendingRemittanceRequestDetailsBinding;", 0);
        Reflection.property1(bindingReference);
        delegatedProperties = new KProperty[]{bindingReference};
        Companion = new Companion();
    }

    public RemittanceRequestDetailsFragment() {
        super(0);
        RemittanceDetailsBinder remittanceDetailsBinder = RemittanceDetailsBinder.INSTANCE;
        this.bindingProperty = new FragmentViewBindingDelegate(this, remittanceDetailsBinder);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // NONE skips synchronization, so the Lazy must be read from one thread only. Sharing this
        // single instance among the three providers makes the store, extras and factory come from
        // the same owner.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        // createViewModelLazy builds the view model on the first getValue, taking the store,
        // extras and factory from the providers passed here; nothing is created during
        // construction.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RemittanceViewModel.class), 
            new ViewModelStoreProvider(ownerLazy), 
            new DefaultCreationExtrasProvider(ownerLazy), 
            new DefaultFactoryProvider(ownerLazy));
    }
    /**
     * Null until onCreate finds it in the arguments; it stays null when there are no arguments or
     * the key is absent, and then no fetch is started.
     */
    public String remittanceRequestUuid;
    public final FragmentViewBindingDelegate bindingProperty;
    public final Lazy viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields null, which onViewCreated treats as nothing to load.
            this.remittanceRequestUuid = arguments.getString("remittance_request_uuid");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        return inflater.inflate(2131558624, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String str = this.remittanceRequestUuid;
        // The fetch starts here rather than in onCreate because it observes with the view
        // lifecycle owner, which is available only once the view exists.
        if (str != null) {
            loadRemittance(str);
        }
    }

    public final void loadRemittance(final String uuid) {
        // The first getValue creates the view model through the lazy owner, so this needs the
        // fragment to be attached to supply a ViewModelStore.
        RemittanceViewModel viewModel = (RemittanceViewModel) this.viewModel.getValue();
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        HashMap map = new HashMap();
        // Observing with the view lifecycle owner ties the subscription to the current view; a
        // recreated view subscribes again through onViewCreated and triggers a new fetch.
        viewModel.remoteSource.fetchRemittance(uuid, map).observe(getViewLifecycleOwner(), new ObserverWrapper(new DetailsObserver()));
    }

    /**
     * Static accessor used by DetailsObserver; the delegate resolves the binding for the current
     * view from the first registered property, and getClass throws NullPointerException when the
     * fragment is null.
     */
    public static final FragmentPendingRemittanceRequestDetailsBinding getBinding(RemittanceRequestDetailsFragment fragment) {
        fragment.getClass();
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentPendingRemittanceRequestDetailsBinding) fragment.bindingProperty.getValue(fragment, property);
    }

    public static final class Companion {
    }

    // Switches between the loading, details, empty and error views for each emitted resource.
    private final class DetailsObserver extends Lambda implements Function1 {
        DetailsObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // Each emission is handled as exactly one of three states, checked in order: loading,
            // then success, and anything else is treated as an error.
            Resource<FloatCashEntity> resource = (Resource) obj;
            if (resource.isLoading) {
                FragmentPendingRemittanceRequestDetailsBinding binding = getBinding(RemittanceRequestDetailsFragment.this);
                Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                // INVISIBLE rather than GONE keeps the content's space in the layout while only
                // the progress bar shows.
                binding.contentScrollView.setVisibility(View.INVISIBLE);
                binding.emptyText.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                if (resource.isSuccess) {
                    FloatCashEntity floatCashEntity = (FloatCashEntity) resource.data;
                    // unit stays null when a success carries no data, which routes to the empty
                    // state below instead of filling the fields.
                    Unit unit = null;
                    if (floatCashEntity != null) {
                        FragmentPendingRemittanceRequestDetailsBinding binding = getBinding(RemittanceRequestDetailsFragment.this);
                        Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                        binding.progressBar.setVisibility(View.GONE);
                        binding.errorLayout.setVisibility(View.GONE);
                        binding.emptyText.setVisibility(View.GONE);
                        binding.contentScrollView.setVisibility(View.VISIBLE);
                        RemittanceRequestDetailsFragment fragment = RemittanceRequestDetailsFragment.this;
                        String string = fragment.getString(2132018581);
                        binding.titleText.setText(string);

                        PaymentPlatformEntity paymentPlatformEntity = floatCashEntity.platform;
                        // A missing platform or a null label both fall back to N/A.
                        String label = paymentPlatformEntity != null ? paymentPlatformEntity.getLabel() : null;
                        if (label == null) {
                            label = "N/A";
                        }
                        binding.platformText.setText(label);

                        String remittanceRef = "N/A";
                        Object referenceValue = floatCashEntity.extraInfo;
                        // extraInfo is cast to Map, and the short-circuit chain falls back to N/A
                        // when the map is null, the key is absent or its value is null; for
                        // example, {remittanceReferenceNumber=12345} shows 12345, while an empty
                        // map shows N/A.
                        if (referenceValue == null || (referenceValue = ((Map)referenceValue).get("remittanceReferenceNumber")) == null || (remittanceRef = referenceValue.toString()) == null) {
                            remittanceRef = "N/A";
                        }
                        binding.referenceNumberText.setText(remittanceRef);

                        String customerPhone = "N/A";
                        Object phoneValue = floatCashEntity.extraInfo;
                        // Same lookup as the reference number, reading customerPhoneNumber; any
                        // value is shown through toString, so a number shows as its decimal text.
                        if (phoneValue == null || (phoneValue = ((Map)phoneValue).get("customerPhoneNumber")) == null || (customerPhone = phoneValue.toString()) == null) {
                            customerPhone = "N/A";
                        }
                        binding.customerPhoneText.setText(customerPhone);

                        AgentEntity agentEntity = floatCashEntity.agent;
                        String agentName = "N/A";
                        // Both a missing agent and a null agent name leave the N/A default in
                        // place.
                        if (agentEntity != null) {
                            String name = agentEntity.getAgentName();
                            if (name != null) {
                                agentName = name;
                            }
                        }
                        binding.agentNameText.setText(agentName);

                        Date createdAt = floatCashEntity.createdAt;
                        // Unlike the other fields, createdAt has no placeholder; a null date
                        // throws NullPointerException here and the remaining fields are not
                        // filled.
                        Intrinsics.checkNotNull(createdAt);
                        long time = createdAt.getTime();
                        // The pattern contains no year field, so requests from different years
                        // with the same day and time look identical.
                        String formattedDate = AppUtils.formatPatternDate("d MMM h:mm a", time);
                        binding.dateText.setText(formattedDate);

                        String additionalInfo = "--";
                        Object additionalInfoValue = floatCashEntity.extraInfo;
                        // A missing additionalInfo shows -- rather than the N/A used by the other
                        // extras.
                        if (additionalInfoValue == null || (additionalInfoValue = ((Map)additionalInfoValue).get("additionalInfo")) == null || (additionalInfo = additionalInfoValue.toString()) == null) {
                            additionalInfo = "--";
                        }
                        binding.additionalInfoText.setText(additionalInfo);

                        final RemittanceRequestDetailsFragment listenerOwner = RemittanceRequestDetailsFragment.this;
                        // The listener is built around the entity just loaded, so each successful
                        // emission replaces the action button's listener with one bound to the
                        // latest data.
                        final FloatCashClickListener listener = new FloatCashClickListener(listenerOwner, floatCashEntity, 0);
                        binding.actionButton.setOnClickListener(listener);
                        
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        // Success without data hides both progress and content and shows only the
                        // empty text.
                        FragmentPendingRemittanceRequestDetailsBinding binding = getBinding(RemittanceRequestDetailsFragment.this);
                        Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                        binding.contentScrollView.setVisibility(View.INVISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.errorLayout.setVisibility(View.GONE);
                        binding.emptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    FragmentPendingRemittanceRequestDetailsBinding binding = getBinding(RemittanceRequestDetailsFragment.this);
                    Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                    final RemittanceRequestDetailsFragment fragment = RemittanceRequestDetailsFragment.this;
                    String message = resource.getMessage();
                    if (message == null) {
                        // A null message from the resource falls back to a string resource, so the
                        // error text is always set.
                        message = fragment.getString(2132017886);
                    }
                    Intrinsics.checkNotNull(message);
                    binding.contentScrollView.setVisibility(View.INVISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.emptyText.setVisibility(View.GONE);
                    binding.errorMessageText.setText(message);

                    final RemittanceRequestDetailsFragment listenerOwner = RemittanceRequestDetailsFragment.this;
                    // The retry button's listener is created for this fragment and reattached on
                    // every error emission.
                    final ViewClickListener listener = new ViewClickListener(0, listenerOwner);
                    binding.retryButton.setOnClickListener(listener);
                    
                    // The error layout is made visible last, after its message and retry listener
                    // have been set.
                    binding.errorLayout.setVisibility(View.VISIBLE);
                }
            }
            return Unit.INSTANCE;
        }
    }

    // Prefers the owner's default factory and falls back to the fragment's own.
    private final class DefaultFactoryProvider extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        DefaultFactoryProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            final Lazy lazy = ownerLazy;
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            }
            ViewModelProvider.Factory viewModelFactory = null;
            // The owner is this fragment, because the shared lazy is built from
            // FragmentOwnerProvider(this) in the constructor, so both branches end at this
            // fragment's default factory; the null check covers an owner that reports no factory.
            if (hasDefaultViewModelProviderFactory != null && (viewModelFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                return viewModelFactory;
            }
            return RemittanceRequestDetailsFragment.this.getDefaultViewModelProviderFactory();
        }
    }
}
