// Value source of the ACS agent discovery form's channel_type field (kind 3): the text of the channel type dropdown.
package app.validation;

import app.binding.ProfileFormBinding;
import form.validation.ValueSource2;

public final class ChannelTypeValidator implements ValueSource2<String> {
    public final int kind;
    public final Object target;

    public ChannelTypeValidator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String getValue() {
        return String.valueOf(((ProfileFormBinding) target).countryDropdown.getText());
    }
}
