package app.callbacks;

import app.binding.ProfileWizardBinding;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import form.validation.ValueSource2;

/** Reads a form value for validation; kind 4: the agent name typed on the EzeeMoney agent discovery form (v1), the field it sends as agentName. */
public final class FieldValueGetter implements ValueSource2 {
    public final int kind;
    public final Object target;

    public FieldValueGetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object getValue() {
        ProfileWizardBinding binding = ((EzeeMoneyAgentDiscoveryPresenter) target).binding;
        return String.valueOf(binding.phoneInput.getText()).trim();
    }
}
