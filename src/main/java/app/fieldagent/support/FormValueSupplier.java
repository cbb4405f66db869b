/*
 * Supplies one text value to form validation. The kind given at construction picks both the
 * expected target type and the input that is read. Kind 0 reads the postcode from a
 * ProfileFormBinding, and kind 1 reads the nickname from the presenter's wizard binding. Any other
 * kind reads the first name from the AgentDiscoveryImpl binding.
 */
package app.fieldagent.support;

import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;

public final class FormValueSupplier implements ValueSource2 {
    public final int kind;
    public final Object target;

    public FormValueSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object getValue() {
        Object obj = this.target;
        // If kind and target type do not match, the cast throws ClassCastException. String.valueOf
        // on a null Editable returns the text "null", not null.
        switch (this.kind) {
            case 0:
                ProfileFormBinding profileFormBinding = (ProfileFormBinding) obj;
                Intrinsics.checkNotNullParameter(profileFormBinding, "$this_getFormValidator");
                return String.valueOf(profileFormBinding.postcodeInput.getText());
            case 1:
                EzeeMoneyAgentDiscoveryPresenter agentSupportComponent = (EzeeMoneyAgentDiscoveryPresenter) obj;
                Intrinsics.checkNotNullParameter(agentSupportComponent, "this$0");
                ProfileWizardBinding profileWizardBinding = agentSupportComponent.binding;
                // Throws if the presenter's binding field is null at the time validation reads it.
                Intrinsics.checkNotNull(profileWizardBinding);
                return String.valueOf(profileWizardBinding.nicknameInput.getText());
            default:
                AgentDiscoveryImpl discoveryFormFragment = (AgentDiscoveryImpl) obj;
                Intrinsics.checkNotNullParameter(discoveryFormFragment, "this$0");
                ProfileWizardBinding discoveryBinding = discoveryFormFragment.binding;
                Intrinsics.checkNotNull(discoveryBinding);
                return String.valueOf(discoveryBinding.firstNameInput.getText());
        }
    }
}
