/*
 * Builds the address step, where the user picks a region and city and enters a street. Submission
 * is handed to a click listener bound to this fragment. Region data comes from a request for
 * "administration" locations. The result is written into a LiveData that an observer uses to fill
 * the form.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.ui.callbacks.ClickActionListener;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;

import storage.ImageSaver;

import app.customerreg.wizard.AddressItemClickListener;
import app.customerreg.wizard.AddressListObserver;
import app.customerreg.wizard.AddressStepFragmentBase;

import app.data.sync.LocationCallback;
import app.data.sync.LocationRepository;

public class GmAfrimoneyCustomerRegAddressStepFragment extends AddressStepFragmentBase {

    public CustomerRegWizardGmAfricellViewModel viewModel;
    public TextInputLayout regionLayout;
    public TextInputLayout cityLayout;
    public Button submitButton;
    public TextInputLayout streetLayout;
    public TextInputEditText streetInput;
    public MaterialAutoCompleteTextView regionInput;

    public MaterialAutoCompleteTextView cityInput;
    public AnalyticsTracker analyticsLogger;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_afrimoney_customer_reg_address_wizard_step, container, false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        // The view model's error message is replaced with this step's text each time the view is
        // created.
        viewModel.setErrorMessage(getString(R.string.customer_reg_status));
        analyticsLogger.trackScreen("KYC_ADDRESS_STEP");

        regionLayout = view.findViewById(R.id.regionLayout);
        cityLayout = view.findViewById(R.id.cityLayout);
        streetLayout =  view.findViewById(R.id.streetLayout);
        submitButton = view.findViewById(R.id.submitAddressButton);
        streetInput = view.findViewById(R.id.streetInput);
        regionInput = view.findViewById(R.id.regionInput);
        cityInput = view.findViewById(R.id.cityInput);

        // Fetch the administration data
        LocationRepository locationRepository = viewModel.sessionStore;
        // A new LiveData is made for every view creation. It is observed with the view lifecycle
        // owner, so its observer is removed when this view is destroyed and a reply arriving later
        // updates nothing on screen.
        MutableLiveData regionLiveData = new MutableLiveData<>();
        // enqueue sends the request without blocking. LocationCallback gets the repository and the
        // LiveData so the reply can be stored there.
        locationRepository.api.fetchLocations("administration").enqueue(new LocationCallback(locationRepository, regionLiveData));
        regionLiveData.observe(getViewLifecycleOwner(), new AddressListObserver(this, view));

        // Selecting a region is handled by AddressItemClickListener, which is given this fragment.
        regionInput.setOnItemClickListener(new AddressItemClickListener(this));


        submitButton.setOnClickListener(new ClickActionListener(5, this));
        return view;
    }



}
