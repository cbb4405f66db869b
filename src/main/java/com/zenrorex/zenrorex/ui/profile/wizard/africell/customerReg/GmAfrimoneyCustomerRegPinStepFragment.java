/*
 * Builds the PIN entry step of the wizard. It inflates the layout, fetches the wizard view model
 * and obtains an AgentLoanViewModel from the activity's ViewModelStore. It then sets the error
 * text, records a screen view and assigns a PinListener, which receives this fragment, to the PIN
 * input component.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.customerreg.wizard.BasePinStepFragment;

import kotlin.jvm.JvmClassMappingKt;

import pin.PinListener;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.analytics.AnalyticsTracker;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;


import storage.ImageSaver;

public class GmAfrimoneyCustomerRegPinStepFragment
        extends BasePinStepFragment {

    public CustomerRegWizardGmAfricellViewModel viewModel;
    public AnalyticsTracker analytics;

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View root = inflater.inflate(
                2131558604,
                container,
                false);

        viewModel = ImageSaver.getViewModel(requireActivity());

        // Obtains the activity-scoped AgentLoanViewModel through the default provider key
        FragmentActivity activity = requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        // Uses the activity's store, default factory and creation extras. The instance is
        // therefore shared at activity scope and created on first request.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AgentLoanViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // getQualifiedName is null only for local or anonymous classes, so this named class never
        // reaches the throw.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the library's default key prefix plus the class name, for example
        // androidx.lifecycle.ViewModelProvider.DefaultKey:com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel.
        // ViewModelProvider.get(Class) uses the same key, so both lookups return one instance.
        AgentLoanViewModel fieldAgentLoanViewModel = (AgentLoanViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        viewModel.setErrorMessage(getString(2132017720));

        analytics.trackScreen("KYC_PIN_STEP");

        PinInputComponent pinInput = root.findViewById(2131363277);

        // Assigned directly to the component's public field. This line throws if the lookup above
        // did not find the component.
        pinInput.listener = new PinListener(8, this);


        return root;
    }
}
