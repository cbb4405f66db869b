// Value source of the ACS agent discovery form's owner_type field (kind 2): "handler" or "owner" from the owner type radios, null when none is checked.
package app.validation;

import app.binding.ProfileFormBinding;
import form.validation.ValueSource2;

public final class OwnerTypeValidator implements ValueSource2<String> {
    public final int kind;
    public final Object target;

    public OwnerTypeValidator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String getValue() {
        ProfileFormBinding binding = (ProfileFormBinding) target;
        if (binding.ownerTypeGroup.getCheckedRadioButtonId() == -1) {
            return null;
        }
        return binding.otherRadio.isChecked() ? "handler" : "owner";
    }
}
