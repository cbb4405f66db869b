/*
 * Collects a new field agent's personal details and hands them to the next registration step. All
 * wiring happens in onCreateView. On submit, a FieldAgentEntity is built from the text fields and
 * the gender radio buttons, stored on the activity-scoped transactions view model, and the app
 * navigates to the biometric screen, which can read it from the same view model. showError makes
 * the error label visible in red with the given message.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.fieldagent.support.FieldAgentAgentDiscoveryFragmentBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

public class FieldAgentAgentDiscoveryFragment extends FieldAgentAgentDiscoveryFragmentBase {

    public NavController dialogHelper;
    public LoaderUtil formValidator;
    /**
     * Must be non-null by the time onCreateView runs, because a screen event is tracked there.
     */
    public AnalyticsTracker analytics;

    public FieldAgentTransactionsViewModel transactionsViewModel;

    public TextView errorView;
    public TextInputLayout genderLayout;
    public TextInputLayout phoneLayout;
    public TextInputLayout idLayout;

    public TextInputLayout addressLayout;
    public TextInputLayout cityLayout;
    public TextInputLayout notesLayout;

    public TextInputEditText nameInput;
    public TextInputEditText addressInput;
    public TextInputLayout nameLayout;
    public TextInputEditText notesInput;
    public TextInputEditText phoneInput;
    public TextInputEditText idInput;
    public TextInputEditText emailInput;
    public TextInputEditText regionInput;
    public TextInputEditText cityInput;
    public TextInputEditText referenceInput;

    public RadioGroup genderGroup;
    public RadioButton maleButton;
    public RadioButton femaleButton;
    public RadioButton otherButton;
    public Button submitButton;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fa_add_agent_fragment, container, false);

        // Activity scope is what lets the next screen in the flow see the agent stored on submit.
        transactionsViewModel =
                new ViewModelProvider(requireActivity()).get(FieldAgentTransactionsViewModel.class);
        // dialogHelper uses the activity's container view; the submit handler instead finds its
        // controller from this fragment's root view.
        dialogHelper = Navigation.findNavController(requireActivity(), R.id.container);

        analytics.trackScreen("FA_AGENT_DISCOVERY");

        errorView = v.findViewById(R.id.error_view);
        genderLayout= v.findViewById(R.id.gender_layout);
        nameInput = v.findViewById(R.id.input_name);
        genderGroup = v.findViewById(R.id.gender);
        maleButton = v.findViewById(R.id.input_male);
        femaleButton = v.findViewById(R.id.input_female);
        phoneLayout= v.findViewById(R.id.phone_layout);
        phoneInput = v.findViewById(R.id.input_phone);
        idLayout= v.findViewById(R.id.id_layout);
        TextInputLayout dobLayout = v.findViewById(R.id.dob_layout);
        idInput = v.findViewById(R.id.input_id);
        addressInput = v.findViewById(R.id.input_address);
        TextInputLayout emailLayout = v.findViewById(R.id.email_layout);
        emailInput = v.findViewById(R.id.input_email);
        RadioGroup typeGroup = v.findViewById(R.id.agent_type);
        RadioButton defaultTypeButton = v.findViewById(R.id.input_default_type);
        otherButton = v.findViewById(R.id.input_other_type);
        addressLayout = v.findViewById(R.id.address_layout);
        regionInput = v.findViewById(R.id.input_region);
        cityLayout = v.findViewById(R.id.city_layout);
        cityInput = v.findViewById(R.id.input_city);
        submitButton = v.findViewById(R.id.btn_submit);
        notesLayout = v.findViewById(R.id.notes_layout);
        notesInput = v.findViewById(R.id.input_notes);
        nameLayout = v.findViewById(R.id.name_layout);
        referenceInput = v.findViewById(R.id.input_reference);

        submitButton.setOnClickListener(v1 -> {
            // Each text field goes in as typed, so a blank field becomes an empty string, not
            // null. The object replaces any agent stored by an earlier submit.
            transactionsViewModel.agent = new FieldAgentEntity()
                    .setName(nameInput.getText().toString())
                    .setEmailAddress(emailInput.getText().toString())
                    .setMsisdn(phoneInput.getText().toString())
                    .setIdNumber(idInput.getText().toString())
                    .setAddress(addressInput.getText().toString())
                    .setCity(cityInput.getText().toString())
                    .setRegion(regionInput.getText().toString())
                    .setNotes(notesInput.getText().toString())
                    .setGender(maleButton.isChecked()? "m" : femaleButton.isChecked() ? "f" : "o" )
            ;

            // The directions class is generated from the navigation graph, and the action leads to
            // the biometric screen.
            NavDirections action = FieldAgentAgentDiscoveryFragmentDirections
                    .actionFieldAgentFragmentToFieldAgentAddBiometricFragment();
            // v is the inflated root view, not the click parameter v1; findNavController walks up
            // from it to the controller that hosts this fragment.
            Navigation.findNavController(v).navigate(action);
        });

        // update address visibility
        addressLayout.setVisibility(View.VISIBLE);

        // The address section stays visible whatever gender is checked.
        genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int visibility = View.VISIBLE;
            addressLayout.setVisibility(visibility);
        });

        return v;
    }

    /**
     * Sets the error on the label as well as its text, then forces red text and makes the view
     * visible. The Theme overload of getColor needs API level 23 or higher.
     */
    public void showError(String error) {
        errorView.setError(error);
        errorView.setText(error);
        errorView.setTextColor(getResources().getColor(R.color.red500,
                requireContext().getTheme()));
        errorView.setVisibility(View.VISIBLE);
    }
}
