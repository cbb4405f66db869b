/*
 * Form for a float or cash request. onCreateView inflates fragment_float_request and gets
 * fragment-scoped FloatRequestViewModel and AgentLoanViewModel instances. It records a screen-view
 * event, binds the amount field, the submit button, the cash-type radio group and the help text,
 * and finds the NavController in the activity's R.id.loadingProgressLayout host. It also sets
 * selectedCashType from whichever radio button starts out checked. Changes to the group go to a
 * CashTypeCheckListener, taps on submit go to an ActionClickListener and taps on the help text go
 * to a NavigationClickListener. Each of the three gets this fragment.
 */
package com.zenrorex.zenrorex.ui.navigation.floatRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import floatrequest.CashTypeCheckListener;
import floatrequest.FloatRequestBaseFragment;

import app.ui.handlers.NavigationClickListener;

import app.ui.listeners.ActionClickListener;

import app.location.LocationProvider;

public class FloatRequestFragment extends FloatRequestBaseFragment {

    public LocationProvider navigator;
    public LoaderUtil requestLoader;
    /** Opens the status screen with the request's outcome (app.ui.callbacks.AgentProfileResultHandler kind 4). */
    public final dialogs.StatusDialog progressDialog = new dialogs.StatusDialog(this);
    public AnalyticsTracker tracker;

    public TextInputEditText amountInput;
    public Button submitButton;

    public RadioGroup cashTypeGroup;

    public FloatRequestViewModel viewModel;

    /**
     * Holds the text of FloatCashType.FLOAT or FloatCashType.CASH, or null when neither radio
     * button is checked.
     */
    @Nullable
    public String selectedCashType;
    public TextInputLayout amountLayout;
    public NavController navController;
    public TextView helpText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        var rootView = inflater.inflate(R.layout.fragment_float_request, container, false);

        // Both view models are scoped to this fragment, so they are not shared with the host
        // activity's instances.
        viewModel =  new ViewModelProvider(this).get(FloatRequestViewModel.class);
        AgentLoanViewModel loanViewModel = new ViewModelProvider(this).get(AgentLoanViewModel.class);

        tracker.trackScreen("FLOAT_REQUEST_FRAGMENT");
        amountInput = rootView.findViewById(R.id.amountInput);
        amountLayout = rootView.findViewById(R.id.amountLayout);

        submitButton = rootView.findViewById(R.id.floatRequestSubmitBtn);

        cashTypeGroup = rootView.findViewById(R.id.cash_type_group);

        helpText = rootView.findViewById(R.id.helpText);
        navController = Navigation.findNavController(requireActivity(), R.id.loadingProgressLayout);

        // getCheckedRadioButtonId returns -1 when nothing is checked. That value matches neither
        // id, so the else branch sets null. If the layout pre-checks R.id.cash_radio, the value
        // starts as the CASH text.
        int selectedId = cashTypeGroup.getCheckedRadioButtonId();
        if (selectedId == R.id.float_radio) {
            selectedCashType = FloatCashType.FLOAT.toString();
        } else if (selectedId == R.id.cash_radio) {
            selectedCashType = FloatCashType.CASH.toString();
        } else {
            selectedCashType = null;
        }


        // The listener gets this fragment so it can reach selectedCashType and the other public
        // fields.
        cashTypeGroup.setOnCheckedChangeListener(new CashTypeCheckListener(this));
        submitButton.setOnClickListener(new ActionClickListener(4, this));
        helpText.setOnClickListener(new NavigationClickListener(6, this));

        return rootView;

    }

}
