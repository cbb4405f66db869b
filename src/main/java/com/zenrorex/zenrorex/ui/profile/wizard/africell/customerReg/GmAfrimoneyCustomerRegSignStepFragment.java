/*
 * Builds the signature and terms step of the wizard. onCreateView fetches the wizard view model,
 * sets the error text and records a screen view. It binds the signature pad, buttons, container
 * and two checkboxes, and wires each checkbox and button to a listener that receives this
 * fragment. An anonymous pad listener toggles the floating save button to match whether the pad
 * holds a signature.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.customerreg.wizard.BaseSignStepFragment;
import app.customerreg.wizard.TermsCheckedListener;
import app.ui.listeners.ViewClickListener;
import app.ui.listeners2.ActionClickListener;
import ui.listeners.MultiActionClickListener;

import checks.CheckedChangeListener;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

import storage.ImageSaver;

public class GmAfrimoneyCustomerRegSignStepFragment extends BaseSignStepFragment {

    public SignaturePad signaturePad;
    public Button clearButton;
    public Button nextButton;
    public FloatingActionButton saveButton;
    public RelativeLayout signatureContainer;
    public AppCompatCheckBox agreeCheckBox;
    public AppCompatCheckBox confirmCheckBox;
    public CustomerRegWizardGmAfricellViewModel viewModel;
    public AnalyticsTracker analytics;
    /**
     * Starts true. It is public, so code holding this fragment can read or change it.
     */
    public boolean signatureRequired = true;

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View root = inflater.inflate(
                2131558606,
                container,
                false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        viewModel.setErrorMessage(getString(2132017705));

        analytics.trackScreen("KYC_SIGN_STEP");

        signaturePad = root.findViewById(2131363289);
        clearButton = root.findViewById(2131363285);
        nextButton = root.findViewById(2131363288);
        saveButton = root.findViewById(2131363287);
        signatureContainer = root.findViewById(2131363418);
        agreeCheckBox = root.findViewById(2131362318);
        confirmCheckBox = root.findViewById(2131362319);


        // Each checkbox reports its checked changes to a separate listener that holds this
        // fragment.
        agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        confirmCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this));

        // The anonymous listener reads the saveButton field when it fires; that field is bound
        // above, before any signing can happen.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            // Shows the save button once something has been signed
            @Override
            public final void onSigned() {
                saveButton.show();
            }

            // Hides the save button when the pad is cleared
            @Override
            public final void onClear() {
                saveButton.hide();
            }

            // Starting a stroke changes nothing. The save button changes only through onSigned and
            // onClear.
            @Override
            public final void onStartSigning() {
            }
        });

        // Save, clear and next clicks each go to their own listener that holds this fragment.
        saveButton.setOnClickListener(new ActionClickListener(7, this));

        clearButton.setOnClickListener(new ViewClickListener(7, this));

        nextButton.setOnClickListener(new MultiActionClickListener(5, this));


        return root;
    }
}
