/*
 * Handles the submit tap on the contract questions. It reads which of the three groups have Yes
 * checked, registers a required-field rule and a binding only for those questions, and runs every
 * rule at once. On success it writes the answers into the view model's agent contract, creating
 * one when absent, then saves and moves to the next step. On failure it shows a toast and wires
 * one watcher to all three text fields.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import app.fcm.ActionHandler2;
import handlers.ValidationErrorHandler;
import app.fieldagent.support.BalanceTextWatcher;
import app.offline.CallbackAdapter;
import app.offline.FetchErrorCallback;
import form.validation.FormValidator;
import form.validation.RequiredFieldRule;
import ui.fieldagent.form.FormCallback;

import java.util.UUID;

public final class SubmitClickListener implements View.OnClickListener {
    public final ProfileWizardFragment2 fragment;
    public final RadioGroup friendAtOrgGroup;
    public final RadioGroup pepGroup;
    public final RadioGroup fraudGroup;
    public final TextView friendAtOrgText;
    public final TextInputLayout friendAtOrgLayout;
    public final TextView pepText;
    public final TextInputLayout pepLayout;
    public final TextView fraudText;
    public final TextInputLayout fraudLayout;
    private BalanceTextWatcher lastWatcher;

    public SubmitClickListener(
            ProfileWizardFragment2 fragment,
            RadioGroup friendAtOrgGroup,
            RadioGroup pepGroup,
            RadioGroup fraudGroup,
            TextView friendAtOrgText,
            TextInputLayout friendAtOrgLayout,
            TextView pepText,
            TextInputLayout pepLayout,
            TextView fraudText,
            TextInputLayout fraudLayout) {
        this.fragment = fragment;
        this.friendAtOrgGroup = friendAtOrgGroup;
        this.pepGroup = pepGroup;
        this.fraudGroup = fraudGroup;
        this.friendAtOrgText = friendAtOrgText;
        this.friendAtOrgLayout = friendAtOrgLayout;
        this.pepText = pepText;
        this.pepLayout = pepLayout;
        this.fraudText = fraudText;
        this.fraudLayout = fraudLayout;
    }

    @Override
    public void onClick(View v) {
        // A group with nothing checked returns -1 here and is treated the same as No.
        boolean friendYes = friendAtOrgGroup.getCheckedRadioButtonId() == R.id.friendAtOrgYes;
        boolean pepYes = pepGroup.getCheckedRadioButtonId() == R.id.pepYes;
        boolean fraudYes = fraudGroup.getCheckedRadioButtonId() == R.id.fraudYes;

        // A new validator is built on each tap, so the rules reflect the answers as they stand
        // now; for example, switching pep from Yes to No drops its required rule.
        FormValidator validator = new FormValidator();
        if (friendYes) {
            validator.register("friend_at_organisation", new RequiredFieldRule<>("Please enter name"));
        }
        if (pepYes) {
            validator.register("pep", new RequiredFieldRule<>("Please enter name"));
        }
        if (fraudYes) {
            validator.register("fraud_reason", new RequiredFieldRule<>("Please enter reason"));
        }

        // Each bind uses the exact key string of the matching register call above.
        if (friendYes) {
            validator.bind("friend_at_organisation", new FormCallback(5, friendAtOrgText), new ActionHandler2(7, friendAtOrgLayout));
        }
        if (pepYes) {
            validator.bind("pep", new CallbackAdapter(9, pepText), new ActionHandler2(7, pepLayout));
        }
        if (fraudYes) {
            validator.bind("fraud_reason", new FetchErrorCallback(5, fraudText), new ActionHandler2(7, fraudLayout));
        }

        if (validator.validateAll()) {
            // A No answer is stored as the literal "No" rather than the field text. For example,
            // pep No and fraud Yes with the text "loan" give pep = "No" and fraud = "loan".
            String friendAtOrg = friendYes ? friendAtOrgText.getText().toString() : "No";
            String pep = pepYes ? pepText.getText().toString() : "No";
            String fraud = fraudYes ? fraudText.getText().toString() : "No";

            ProfileWizardGmAfricellViewModel viewModel = fragment.viewModel;
            AgentContractEntity contract = viewModel.agentEntity.getContract();
            // With no existing contract, a new one is made with a random UUID and status
            // "pending". An existing contract keeps its UUID and status, and only the three
            // answers change.
            if (contract == null) {
                contract = new AgentContractEntity();
                contract.setUuid(UUID.randomUUID().toString());
                contract.setStatus("pending");
            }
            contract.setFriendAtOrganization(friendAtOrg);
            contract.setPoliticallyExposedPerson(pep);
            contract.setFraudReason(fraud);
            viewModel.agentEntity.setContract(contract);
            viewModel.saveProfileEntity();
            viewModel.nextStep();
        } else {
            Context context = fragment.getActivity();
            Toast.makeText(context, "Please correct errors", Toast.LENGTH_SHORT).show();

            // The watcher wraps a handler built from this validator, so edits to any of the three
            // fields reach the validator that just failed; each failed tap replaces the previous one.
            ValidationErrorHandler validationErrorHandler = new ValidationErrorHandler(2, validator);
            BalanceTextWatcher watcher = new BalanceTextWatcher(1, validationErrorHandler);
            if (lastWatcher != null) {
                friendAtOrgText.removeTextChangedListener(lastWatcher);
                pepText.removeTextChangedListener(lastWatcher);
                fraudText.removeTextChangedListener(lastWatcher);
            }
            lastWatcher = watcher;
            friendAtOrgText.addTextChangedListener(watcher);
            pepText.addTextChangedListener(watcher);
            fraudText.addTextChangedListener(watcher);
        }
    }
}
