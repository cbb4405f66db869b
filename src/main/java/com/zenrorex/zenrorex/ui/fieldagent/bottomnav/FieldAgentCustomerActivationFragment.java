/*
 * Lets a field agent look up and activate a customer by phone number. getPhoneNumber prefixes the
 * typed digits with "+244". Each edit clears the previously found customer and, once the number is
 * complete, asks the API for that customer, sending the answer to PhoneLookupObserver. The
 * ViewModel comes from this fragment's own store, and activate-button clicks go to
 * ViewActionListener.
 */
package com.zenrorex.zenrorex.ui.fieldagent.bottomnav;

import app.ui.callbacks.ViewActionListener;

import livedata.LiveDataConverter;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

import app.analytics.AnalyticsTracker;

import app.rest.WalletRestApi;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel;

import app.fieldagent.nav.HiltCustomerActivationFragmentBase;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import app.callbacks.PhoneLookupObserver;


import javax.inject.Inject;

public class FieldAgentCustomerActivationFragment extends HiltCustomerActivationFragmentBase {
    public View activateButton, detailsView;
    public View resultGroup;
    public TextView phoneInput, customerNameView;

    @Inject
    public AnalyticsTracker analytics;


    /**
     * Reset to null on every edit of the phone field; resultGroup's visibility follows it.
     */
    public String selectedCustomer;

    public CustomerActivationViewModel viewModel;
    public NavController navigator;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fa_bottom_nav_customer_activation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment's own store scopes this ViewModel to this fragment rather than sharing it
        // with the activity.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(CustomerActivationViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (CustomerActivationViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));
        navigator = Navigation.findNavController(requireActivity(), R.id.nav_graph);


        resultGroup = view.findViewById(R.id.resultGroup);
        phoneInput = view.findViewById(R.id.phoneInput);
        activateButton = view.findViewById(R.id.activateButton);
        detailsView = view.findViewById(R.id.detailsView);
        customerNameView = view.findViewById(R.id.customerNameView);

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NO_OP
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FieldAgentCustomerActivationFragment fragment = FieldAgentCustomerActivationFragment.this;
                String phone = fragment.getPhoneNumber();

                // Any edit makes an earlier lookup result stale, so the customer and the shown
                // name are cleared first.
                fragment.selectedCustomer = null;
                fragment.customerNameView.setText(null);

                // selectedCustomer was nulled just above, so this line always hides resultGroup.
                fragment.resultGroup.setVisibility(fragment.selectedCustomer == null ? View.GONE : View.VISIBLE);
                // 13 is the 4 characters of "+244" plus 9 typed ones: "123456789" becomes
                // "+244123456789" and enables the button, while 8 or 10 typed characters disable
                // it.
                fragment.activateButton.setEnabled(phone.length() == 13);

                // Look the customer up once the full number is entered
                if (phone.length() == 13) {
                    // Every edit that lands on exactly 13 characters starts a new findCustomer
                    // call on the repository's apiService. LiveDataConverter.toLiveData wraps it,
                    // and the answer goes to PhoneLookupObserver for this view's lifecycle.
                    LiveDataConverter.toLiveData(
                            ((WalletRestApi) fragment.viewModel.config.api).findCustomer(phone))
                            .observe(fragment.getViewLifecycleOwner(), new PhoneLookupObserver(2, fragment));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // NO_OP
            }
        });

        activateButton.setOnClickListener(new ViewActionListener(5, this));

        // Tracked each time the view is created.
        analytics.track("FA_CUSTOMER_ACTIVATION");

    }

    /**
     * The prefix is prepended to the raw text with no trimming, so any spaces typed still count
     * toward the 13-character check.
     */
    public final String getPhoneNumber() {
        String phoneInputText = phoneInput.getText().toString();
        return "+244".concat(phoneInputText);
    }


}
