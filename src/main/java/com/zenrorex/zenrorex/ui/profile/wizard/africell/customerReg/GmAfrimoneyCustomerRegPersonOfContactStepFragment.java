/*
 * Builds the next-of-kin form step of the wizard. onCreateView inflates the layout, fetches the
 * wizard view model, sets this step's error text and records a screen view. It binds the name,
 * relation, phone and address views and fills the relation dropdown from the view model's
 * relationship options. Next clicks are handed to a listener that receives this fragment. No input
 * is read or validated within this class.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.customerreg.wizard.BasePersonOfContactStepFragment;
import app.ui.callbacks.TaggedClickListener;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import ui.fieldagent.form.OptionMap;

import storage.ImageSaver;

public class GmAfrimoneyCustomerRegPersonOfContactStepFragment extends BasePersonOfContactStepFragment {

    public Button nextButton;
    public TextInputLayout firstNameLayout;
    public TextInputEditText firstNameEditText;
    public TextInputLayout lastNameLayout;
    public TextInputEditText lastNameEditText;
    public TextInputEditText addressEditText;
    public MaterialAutoCompleteTextView relationDropdown;
    public TextInputLayout relationLayout;
    public TextInputLayout phoneLayout;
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
                2131558603,
                container,
                false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        viewModel.setErrorMessage(getString(2132018470));

        analytics.trackScreen("KYC_NEXT_KIN_STEP");

        // findViewById returns null for an id missing from the layout. Of these views, only
        // relationDropdown is dereferenced in this method.
        firstNameLayout = root.findViewById(2131363272);
        firstNameEditText = root.findViewById(2131363271);
        lastNameLayout = root.findViewById(2131363276);
        relationDropdown = root.findViewById(2131363275);
        lastNameEditText = root.findViewById(2131363273);
        phoneLayout = root.findViewById(2131363274);
        relationLayout = root.findViewById(2131363270);
        addressEditText = root.findViewById(2131363269);
        nextButton = root.findViewById(2131363268);


        // The options come from a static helper, so the list does not depend on the view model
        // instance.
        OptionMap relationOptions =
                CustomerRegWizardGmAfricellViewModel.relationshipOptions();
        // The dropdown shows getItems() in list order, each row using the given item layout; an
        // empty list gives an empty dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                root.getContext(),
                2131558523,
                relationOptions.getItems());
        relationDropdown.setAdapter(adapter);


        nextButton.setOnClickListener(new TaggedClickListener(6, this));


        return root;
    }
}
