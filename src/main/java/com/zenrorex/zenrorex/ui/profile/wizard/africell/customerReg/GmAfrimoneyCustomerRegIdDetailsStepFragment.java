/*
 * Builds the ID choice step of the customer registration wizard. onCreateView inflates the layout
 * and fetches the wizard view model through the hosting activity. It sets this step's error text,
 * records a screen view and fills the description with the pending ID number. It then attaches
 * three radio groups and the continue button to listener objects, each of which receives this
 * fragment. The public fields are all assigned before any listener is attached, so a listener
 * reading them finds bound views and a view model.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.customerreg.wizard.IdDetailsStepFragmentBase;
import app.customerreg.wizard.IdDetailsVisibilityListener;
import app.customerreg.wizard.IdTypeSelectionListener;
import app.fieldagent.support.RadioSelectionListener;
import app.ui.callbacks.ClickDispatcher;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import storage.ImageSaver;

public class GmAfrimoneyCustomerRegIdDetailsStepFragment
        extends IdDetailsStepFragmentBase {

    public RadioGroup idChoiceGroup;
    public RadioGroup secondChoiceGroup;
    public RadioGroup thirdChoiceGroup;
    public Button continueButton;
    public TextView descriptionText;
    public CustomerRegWizardGmAfricellViewModel viewModel;
    public AnalyticsTracker analytics;

    public NavController dialogHelper;

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View root = inflater.inflate(
                2131558600,
                container,
                false);

        // Must run before the next line and before the description text below, since both
        // dereference viewModel.
        viewModel = ImageSaver.getViewModel(requireActivity());
        viewModel.setErrorMessage(getString(2132018037));

        analytics.trackScreen("KYC_ID_CHOICE_STEP");

        idChoiceGroup = root.findViewById(2131363259);
        secondChoiceGroup = root.findViewById(2131363255);
        thirdChoiceGroup = root.findViewById(2131363256);

        continueButton = root.findViewById(2131363249);
        descriptionText = root.findViewById(2131363254);
        dialogHelper = Navigation.findNavController(requireActivity(), 2131362099);


        // pendingIdNumber fills the placeholder of the string resource. For example, a template
        // "ID: %s" with "A123" gives "ID: A123", and a null value prints as null.
        descriptionText.setText(
                String.format(getString(2132017980), viewModel.pendingIdNumber));
        // Each radio group reports its checked changes to its own listener, and all three
        // listeners hold this fragment.
        idChoiceGroup.setOnCheckedChangeListener(new IdDetailsVisibilityListener(this));
        secondChoiceGroup.setOnCheckedChangeListener(new IdTypeSelectionListener(this));
        thirdChoiceGroup.setOnCheckedChangeListener(new RadioSelectionListener(1, this));


        continueButton.setOnClickListener(new ClickDispatcher(10, this));


        return root;
    }

    /**
     * Default ID type. It is public and not final, so code holding this fragment can replace it.
     */
    public String idType = "ECOWAS_ID";


}
