/*
 * Submit handler for the next-of-kin step. When the FormValidator passes, it advances the wizard,
 * writes the marital status, relationship, name and phone into the view model's agent builder, and
 * saves. Otherwise it shows a toast and attaches a fresh validation watcher to all four inputs, so
 * the error display updates as the user edits.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import ui.fieldagent.form.OptionMap;
import handlers.ValidationErrorHandler;
import app.fieldagent.support.BalanceTextWatcher;
import form.validation.FormValidator;

public final class NextOfKinClickListener implements View.OnClickListener {
    public final NextOfKinFragment fragment;
    public final FormValidator validator;
    public final OptionMap maritalStatusOptions;
    public final MaterialAutoCompleteTextView maritalStatusView;
    public final OptionMap relationshipOptions;
    public final MaterialAutoCompleteTextView relationshipView;
    public final EditText nameText;
    public final EditText phoneText;
    /**
     * Watcher attached by the last failed submit; it is kept so the next failure can detach it
     * before attaching a new one.
     */
    private BalanceTextWatcher activeWatcher;

    public NextOfKinClickListener(NextOfKinFragment fragment, FormValidator validator, OptionMap maritalStatusOptions, MaterialAutoCompleteTextView maritalStatusView, OptionMap relationshipOptions, MaterialAutoCompleteTextView relationshipView, EditText nameText, EditText phoneText) {
        this.fragment = fragment;
        this.validator = validator;
        this.maritalStatusOptions = maritalStatusOptions;
        this.maritalStatusView = maritalStatusView;
        this.relationshipOptions = relationshipOptions;
        this.relationshipView = relationshipView;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NextOfKinFragment nextOfKinFragment = this.fragment;
        FormValidator formValidator = this.validator;
        MaterialAutoCompleteTextView maritalStatusView = this.maritalStatusView;
        MaterialAutoCompleteTextView relationshipView = this.relationshipView;
        EditText nameText = this.nameText;
        EditText phoneText = this.phoneText;
        // isValid checks the rules registered in NextOfKinFragment; the inputs are read only when
        // it passes.
        if (formValidator.isValid()) {
            nextOfKinFragment.viewModel.nextStep();
            ProfileWizardGmAfricellViewModel viewModel = nextOfKinFragment.viewModel;
            // The shown label is converted to its key through the same OptionMap that supplied the
            // dropdown entries; NextOfKinFragment registers each option with identical key and
            // label.
            String maritalStatus = (String) this.maritalStatusOptions.keyForLabel(maritalStatusView.getText().toString());
            String relationship = (String) this.relationshipOptions.keyForLabel(relationshipView.getText().toString());
            // The setters chain on one builder, so all four values are set before
            // saveProfileEntity is called.
            viewModel.agentEntity.getBuilder().setMaritalStatus(maritalStatus).setNextOfKinRelationship(relationship).setNextOfKinFullName(nameText.getText().toString()).setNextOfKinPhoneNumber(phoneText.getText().toString());
            viewModel.saveProfileEntity();
        } else {
            Toast.makeText(nextOfKinFragment.getActivity(), "Please correct errors", Toast.LENGTH_SHORT).show();
            // Re-run validation whenever any field is edited
            BalanceTextWatcher textWatcher = new BalanceTextWatcher(1, new ValidationErrorHandler(2, formValidator));
            // Detaching the previous watcher first leaves one watcher per field, not one per
            // failed tap. On the first failure, activeWatcher is still null.
            maritalStatusView.removeTextChangedListener(activeWatcher);
            relationshipView.removeTextChangedListener(activeWatcher);
            nameText.removeTextChangedListener(activeWatcher);
            phoneText.removeTextChangedListener(activeWatcher);
            activeWatcher = textWatcher;
            maritalStatusView.addTextChangedListener(textWatcher);
            relationshipView.addTextChangedListener(textWatcher);
            nameText.addTextChangedListener(textWatcher);
            phoneText.addTextChangedListener(textWatcher);
        }
    }
}
