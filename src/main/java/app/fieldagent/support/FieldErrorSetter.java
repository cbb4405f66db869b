package app.fieldagent.support;

import android.view.View;

import app.binding.ProfileWizardBinding;
import form.validation.ValueSource;

/**
 * Shows (or clears, for null) a validation error of the EzeeMoney agent discovery form (v1):
 * kind 1 the address landmark, kind 2 the "is an EzeeMoney agent" choice (on the form's error
 * label), kind 3 the agent name, kind 4 the agent SC code.
 */
public final class FieldErrorSetter implements ValueSource {
    public final int kind;
    public final EzeeMoneyAgentDiscoveryPresenter presenter;

    public FieldErrorSetter(int kind, EzeeMoneyAgentDiscoveryPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void report(Object error) {
        ProfileWizardBinding binding = presenter.binding;
        String message = (String) error;
        switch (kind) {
            case 1:
                binding.dateLayout.setError(message);
                return;
            case 2:
                binding.errorLabel.setText(message);
                binding.errorLabel.setVisibility(message == null ? View.GONE : View.VISIBLE);
                return;
            case 4:
                binding.deadlineLayout.setError(message);
                return;
            default:
                binding.reminderLayout.setError(message);
        }
    }
}
