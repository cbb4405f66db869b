/*
 * One object serves three callback roles, chosen by how it was built. As a fetch callback it
 * clears a loan view model's message. As a value source it maps the checked gender radio button to
 * a role string. As an error reporter it writes a message onto one of two input layouts, picked by
 * mode. The value given to the constructor must match the role in use, because every method casts
 * it without checking.
 */
package app.callbacks;

import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.binding.ResetPasswordBinding;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.offline.FetchCallback;
import app.offline.SimNumberLookupCallable;
import form.validation.ValueSource;
import form.validation.ValueSource2;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;

public final class FormValidationCallback implements FetchCallback, ValueSource2, ValueSource {

    public final int mode;
    public final Object value;

    public FormValidationCallback(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void onFetchComplete(SimNumberLookupCallable response) {
        Object target = value;
        ((AgentLoanViewModel) target).message.setValue(null);
    }

    @Override
    public Object getValue() {
        Object target = value;
        // If neither the male radio nor the other radio is checked, including when nothing is
        // selected, the result is null.
        int checkedRadioButtonId = ((ProfileFormBinding) target).genderGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == ((ProfileFormBinding) target).maleRadio.getId()) {
            return "owner";
        } else if (checkedRadioButtonId == ((ProfileFormBinding) target).otherRadio.getId()) {
            return "handler";
        } else {
            return null;
        }
    }

    @Override
    public void report(Object value) {
        String message = (String) value;
        switch (this.mode) {
            case 1 -> {
                Object target = this.value;
                ResetPasswordBinding binding = ((EzeeMoneyResetPasswordFragment) target).binding;
                binding.passwordLayout.setError(message);
            }
            default -> {
                Object target = this.value;
                ProfileWizardBinding binding2 = ((EzeeMoneyAgentDiscoveryPresenter) target).binding;
                binding2.endDateLayout.setError(message);
            }
        }
    }
}
