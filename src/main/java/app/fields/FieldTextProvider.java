package app.fields;

import app.binding.ProfileWizardBinding;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import form.validation.ValueSource2;

/** Reads a form value for validation; kind 2: the address landmark typed on the EzeeMoney agent discovery form (v1), the field it sends as address. */
public final class FieldTextProvider implements ValueSource2 {
    public final int kind;
    public final Object target;

    public FieldTextProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object getValue() {
        ProfileWizardBinding binding = ((EzeeMoneyAgentDiscoveryPresenter) target).binding;
        return String.valueOf(binding.lastNameInput.getText()).trim();
    }
}
