package app.fieldagent.support;

import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import validation.FieldValueProvider;

public final class FormValueSupplier implements FieldValueProvider {
    public final int kind;
    public final Object target;

    public FormValueSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object getValue() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ProfileFormBinding profileFormBinding = (ProfileFormBinding) obj;
                L9.m_2.f("$this_getFormValidator", profileFormBinding);
                return String.valueOf(profileFormBinding.postcodeInput.getText());
            case 1:
                AgentSupportComponent agentSupportComponent = (AgentSupportComponent) obj;
                L9.m_2.f("this$0", agentSupportComponent);
                ProfileWizardBinding profileWizardBinding = agentSupportComponent.binding;
                L9.m_2.c(profileWizardBinding);
                return String.valueOf(profileWizardBinding.nicknameInput.getText());
            default:
                DiscoveryFormFragment discoveryFormFragment = (DiscoveryFormFragment) obj;
                L9.m_2.f("this$0", discoveryFormFragment);
                ProfileWizardBinding discoveryBinding = discoveryFormFragment.binding;
                L9.m_2.c(discoveryBinding);
                return String.valueOf(discoveryBinding.firstNameInput.getText());
        }
    }
}
