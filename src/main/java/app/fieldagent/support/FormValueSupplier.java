package app.fieldagent.support;

import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import validation.FieldValueProvider;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(profileFormBinding, "$this_getFormValidator");
                return String.valueOf(profileFormBinding.postcodeInput.getText());
            case 1:
                AgentSupportComponent agentSupportComponent = (AgentSupportComponent) obj;
                Intrinsics.checkNotNullParameter(agentSupportComponent, "this$0");
                ProfileWizardBinding profileWizardBinding = agentSupportComponent.binding;
                Intrinsics.checkNotNull(profileWizardBinding);
                return String.valueOf(profileWizardBinding.nicknameInput.getText());
            default:
                DiscoveryFormFragment discoveryFormFragment = (DiscoveryFormFragment) obj;
                Intrinsics.checkNotNullParameter(discoveryFormFragment, "this$0");
                ProfileWizardBinding discoveryBinding = discoveryFormFragment.binding;
                Intrinsics.checkNotNull(discoveryBinding);
                return String.valueOf(discoveryBinding.firstNameInput.getText());
        }
    }
}
