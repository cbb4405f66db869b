// Value source of the ACS agent discovery form's afrimoney_agent_line field (kind 1): the Afrimoney line input.
package app.validation;

import app.binding.ProfileFormBinding;
import form.validation.ValueSource2;

public final class AfrimoneyValidator implements ValueSource2<String> {
    public final int kind;
    public final Object target;

    public AfrimoneyValidator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String getValue() {
        return String.valueOf(((ProfileFormBinding) target).emailInput.getText());
    }
}
