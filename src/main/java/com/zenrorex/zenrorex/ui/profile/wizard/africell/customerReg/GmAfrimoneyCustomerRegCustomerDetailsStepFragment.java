/*
 * Builds the customer details step, whose fields change with the ID type held in the view model. A
 * birth certificate hides the nationality field, and a driver's license changes the hint on the
 * gender field. Date of birth, nationality and occupation are ComposeViews whose content comes
 * from launcher objects bound to this fragment. The gender field is a drop-down of Female and
 * Male. Customer data arriving in the view model's customerLiveData is handled by an observer tied
 * to the view lifecycle, and the next button gets its own listener.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.LiveDataObserver;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;

import storage.ImageSaver;

import ui.fieldagent.form.OptionMap;

import app.customerreg.wizard.CustomerDetailsDateDialogLauncher;
import app.customerreg.wizard.CustomerDetailsFirstDialogLauncher;
import app.customerreg.wizard.CustomerDetailsSecondDialogLauncher;
import app.customerreg.wizard.CustomerDetailsStepFragmentBase;

public class GmAfrimoneyCustomerRegCustomerDetailsStepFragment extends CustomerDetailsStepFragmentBase {

        public TextInputLayout firstNameLayout;
        public TextInputLayout lastNameLayout;
        public TextInputLayout dateLayout;
        public TextInputEditText firstNameInput;
        public TextInputEditText lastNameInput;
        public TextInputEditText phoneInput;

        public TextInputLayout genderLayout;

        public MaterialAutoCompleteTextView genderInput;

        public TextInputLayout middleNameLayout;

        public TextInputEditText middleNameInput;
        public ComposeView composeFirstField;
        public ComposeView composeSecondField;

        public ComposeView composeThirdField;

        public Button nextButton;
        public String firstName;
        public String lastName;
        public String middleName;
        public String phoneNumber;
        public String email;
        public String dateOfBirth;
        public String placeOfBirth;
        public String occupation;

        public String nationality;

        public CustomerRegWizardGmAfricellViewModel viewModel;
        public AnalyticsTracker analyticsLogger;
        public boolean hasFirstNameError;
        public boolean hasLastNameError;
        public boolean hasDateError;
        /** The phone number field's layout, and the ID number's (= middleNameLayout: the other-names field holds the ID number). */
        public TextInputLayout phoneNumberLayout;
        public TextInputLayout nationalIdLayout;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_afrimoney_customer_reg_customer_details_wizard_step, container, false);

            viewModel = ImageSaver.getViewModel(requireActivity());
            // Replaces the view model's error message with this step's text on each view creation.
            viewModel.setErrorMessage(getString(R.string.customer_reg_wizard_customer_details_updated_error));
            analyticsLogger.trackScreen("KYC_CUSTOMER_DETAILS_STEP");

            firstNameLayout = view.findViewById(R.id.firstNameLayout);
            lastNameLayout = view.findViewById(R.id.lastNameLayout);
            middleNameLayout = view.findViewById(R.id.otherNamesLayout);
            dateLayout = view.findViewById(R.id.dateOfBirthLayout);
            genderLayout = view.findViewById(R.id.genderLayout);
            phoneInput = view.findViewById(R.id.phoneInput);
            phoneNumberLayout = view.findViewById(R.id.phone_layout);

            firstNameInput = view.findViewById(R.id.firstNameInput);

            lastNameInput = view.findViewById(R.id.lastNameInput);
            genderInput = view.findViewById(R.id.genderInput);

            // composeFirstField holds the date of birth, composeSecondField the nationality and
            // composeThirdField the occupation input. The launchers below fill them in that same
            // order.
            composeFirstField = view.findViewById(R.id.dateOfBirthInput);
            middleNameInput = view.findViewById(R.id.otherNamesInput);
            nationalIdLayout = middleNameLayout;
            nextButton = view.findViewById(R.id.nextButton);
            composeSecondField = view.findViewById(R.id.nationalityInput);
            composeThirdField = view.findViewById(R.id.occupationInput);

            // viewModel.idType must be set before this view is created, because equals on a null
            // value throws NullPointerException. Any other type keeps the nationality field
            // visible.
            if (viewModel.idType.equals("BIRTH_CERTIFICATE")) {
                composeSecondField.setVisibility(View.GONE); // Hide nationality field
            }

            // DRIVERS_LICENSE gets the customer_reg_eligibility_status_reason hint. Every other
            // type, including BIRTH_CERTIFICATE, gets customer_reg_customer_id.
            if (viewModel.idType.equals("DRIVERS_LICENSE")) {
                genderLayout.setHint(getString(R.string.customer_reg_eligibility_status_reason));
            } else {
                genderLayout.setHint(getString(R.string.customer_reg_customer_id));
            }

            // Each key maps to an identical label, so the shown text and the key match. The
            // adapter lists the map's values in the order the map returns them.
            OptionMap gender = new OptionMap<>();
            gender.put("Female", "Female");
            gender.put("Male", "Male");
            ArrayAdapter genderAdapter  = new ArrayAdapter<>(
                    view.getContext(),
                    R.layout.spinner_display_item,
                    new java.util.ArrayList<>(gender.values())
            );

            genderInput.setAdapter(genderAdapter);

            // Each ComposeView is given a launcher built on this fragment as its content.
            composeFirstField.setContent(new CustomerDetailsDateDialogLauncher(this));

            composeSecondField .setContent(new CustomerDetailsFirstDialogLauncher(this));

            composeThirdField.setContent(new CustomerDetailsSecondDialogLauncher(this));
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed, so customer updates reach only the live form.
                viewModel.customerLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(3, this));

            nextButton.setOnClickListener(new ClickHandler(7, this));

            return view;
        }




}
