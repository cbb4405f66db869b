package com.zenrorex.zenrorex.ui.transaction.remittances;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import databinding.FragmentPendingRemittanceRequestDetailsBinding;
import app.ui.handlers.FloatCashClickListener;
import app.ui.handlers.InjectableFragment;
import app.ui.handlers.ObserverWrapper;
import app.ui.handlers.ViewClickListener;
import app.util.AppUtils;

import C1.o_2;

import J0.P_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import L9.t_2;

import R9.f_2;

import Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import HasDefaultViewModelProviderFactory;

import delegate.FragmentViewBindingProperty;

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

import x9.g_2;
import kotlin.Unit;

public final class RemittanceRequestDetailsFragment extends InjectableFragment {

    public static final f_2<Object>[] delegatedProperties;
    public static final Companion Companion;

    static {
        t_2 bindingReference = new t_2(RemittanceRequestDetailsFragment.class, "binding", "getBinding()Lcom/zenrorex/zenrorex/databinding/FragmentPendingRemittanceRequestDetailsBinding;", 0);
        Reflection.a.getClass();
        delegatedProperties = new f_2[]{bindingReference};
        Companion = new Companion();
    }

    public RemittanceRequestDetailsFragment() {
        super(0);
        RemittanceDetailsBinder remittanceDetailsBinder = RemittanceDetailsBinder.INSTANCE;
        this.bindingProperty = new FragmentViewBindingProperty(this, remittanceDetailsBinder);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        final Lazy ownerLazy = P_2.r(g_2.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        this.viewModel = o_2.d(this, Reflection.getOrCreateKotlinClass(RemittanceViewModel.class), 
            new ViewModelStoreProvider(ownerLazy), 
            new DefaultCreationExtrasProvider(ownerLazy), 
            new DefaultFactoryProvider(ownerLazy));
    }
    public String remittanceRequestUuid;
    public final FragmentViewBindingProperty bindingProperty;
    public final W_2 viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.remittanceRequestUuid = arguments.getString("remittance_request_uuid");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558624, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String str = this.remittanceRequestUuid;
        if (str != null) {
            loadRemittance(str);
        }
    }

    public final void loadRemittance(final String uuid) {
        RemittanceViewModel viewModel = (RemittanceViewModel) this.viewModel.getValue();
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        HashMap map = new HashMap();
        viewModel.remoteSource.fetchRemittance(uuid, map).j(getViewLifecycleOwner(), new ObserverWrapper(new DetailsObserver()));
    }

    public static final FragmentPendingRemittanceRequestDetailsBinding getBinding(RemittanceRequestDetailsFragment fragment) {
        fragment.getClass();
        f_2<Object> property = delegatedProperties[0];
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
        public final Object j(Object obj) {
            Resource<FloatCashEntity> resource = (Resource) obj;
            if (resource.isLoading) {
                FragmentPendingRemittanceRequestDetailsBinding binding = getBinding(RemittanceRequestDetailsFragment.this);
                Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                binding.contentScrollView.setVisibility(4);
                binding.emptyText.setVisibility(8);
                binding.errorLayout.setVisibility(8);
                binding.progressBar.setVisibility(0);
            } else {
                if (resource.isSuccess) {
                    FloatCashEntity floatCashEntity = (FloatCashEntity) resource.data;
                    Unit unit = null;
                    if (floatCashEntity != null) {
                        FragmentPendingRemittanceRequestDetailsBinding binding = getBinding(RemittanceRequestDetailsFragment.this);
                        Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                        binding.progressBar.setVisibility(8);
                        binding.errorLayout.setVisibility(8);
                        binding.emptyText.setVisibility(8);
                        binding.contentScrollView.setVisibility(0);
                        RemittanceRequestDetailsFragment fragment = RemittanceRequestDetailsFragment.this;
                        String string = fragment.getString(2132018581);
                        binding.titleText.setText(string);

                        PaymentPlatformEntity paymentPlatformEntity = floatCashEntity.platform;
                        String label = paymentPlatformEntity != null ? paymentPlatformEntity.getLabel() : null;
                        if (label == null) {
                            label = "N/A";
                        }
                        binding.platformText.setText(label);

                        String remittanceRef = "N/A";
                        Object referenceValue = floatCashEntity.extraInfo;
                        if (referenceValue == null || (referenceValue = ((Map)referenceValue).get("remittanceReferenceNumber")) == null || (remittanceRef = referenceValue.toString()) == null) {
                            remittanceRef = "N/A";
                        }
                        binding.referenceNumberText.setText(remittanceRef);

                        String customerPhone = "N/A";
                        Object phoneValue = floatCashEntity.extraInfo;
                        if (phoneValue == null || (phoneValue = ((Map)phoneValue).get("customerPhoneNumber")) == null || (customerPhone = phoneValue.toString()) == null) {
                            customerPhone = "N/A";
                        }
                        binding.customerPhoneText.setText(customerPhone);

                        AgentEntity agentEntity = floatCashEntity.agent;
                        String agentName = "N/A";
                        if (agentEntity != null) {
                            String name = agentEntity.getAgentName();
                            if (name != null) {
                                agentName = name;
                            }
                        }
                        binding.agentNameText.setText(agentName);

                        Date createdAt = floatCashEntity.createdAt;
                        Intrinsics.checkNotNull(createdAt);
                        long time = createdAt.getTime();
                        String formattedDate = AppUtils.formatPatternDate("d MMM h:mm a", time);
                        binding.dateText.setText(formattedDate);

                        String additionalInfo = "--";
                        Object additionalInfoValue = floatCashEntity.extraInfo;
                        if (additionalInfoValue == null || (additionalInfoValue = ((Map)additionalInfoValue).get("additionalInfo")) == null || (additionalInfo = additionalInfoValue.toString()) == null) {
                            additionalInfo = "--";
                        }
                        binding.additionalInfoText.setText(additionalInfo);

                        final RemittanceRequestDetailsFragment listenerOwner = RemittanceRequestDetailsFragment.this;
                        final FloatCashClickListener listener = new FloatCashClickListener(listenerOwner, floatCashEntity, 0);
                        binding.actionButton.setOnClickListener(listener);
                        
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        FragmentPendingRemittanceRequestDetailsBinding binding = getBinding(RemittanceRequestDetailsFragment.this);
                        Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                        binding.contentScrollView.setVisibility(4);
                        binding.progressBar.setVisibility(8);
                        binding.errorLayout.setVisibility(8);
                        binding.emptyText.setVisibility(0);
                    }
                } else {
                    FragmentPendingRemittanceRequestDetailsBinding binding = getBinding(RemittanceRequestDetailsFragment.this);
                    Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                    final RemittanceRequestDetailsFragment fragment = RemittanceRequestDetailsFragment.this;
                    String message = resource.getMessage();
                    if (message == null) {
                        message = fragment.getString(2132017886);
                    }
                    Intrinsics.checkNotNull(message);
                    binding.contentScrollView.setVisibility(4);
                    binding.progressBar.setVisibility(8);
                    binding.emptyText.setVisibility(8);
                    binding.errorMessageText.setText(message);

                    final RemittanceRequestDetailsFragment listenerOwner = RemittanceRequestDetailsFragment.this;
                    final ViewClickListener listener = new ViewClickListener(0, listenerOwner);
                    binding.retryButton.setOnClickListener(listener);
                    
                    binding.errorLayout.setVisibility(0);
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
            j_2 hasDefaultViewModelProviderFactory = null;
            if (viewModelStoreOwner instanceof j_2) {
                hasDefaultViewModelProviderFactory = (j_2) viewModelStoreOwner;
            }
            ViewModelProvider.Factory viewModelFactory = null;
            if (hasDefaultViewModelProviderFactory != null && (viewModelFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                return viewModelFactory;
            }
            return RemittanceRequestDetailsFragment.this.getDefaultViewModelProviderFactory();
        }
    }
}
