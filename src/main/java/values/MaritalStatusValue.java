package values;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import form.validation.ValueSource2;

/**
 * Gives a form validator the marital status picked on the agent-profile next-of-kin page.
 */
public final class MaritalStatusValue implements ValueSource2<String> {
    public final MaterialAutoCompleteTextView dropdown;

    public MaritalStatusValue(MaterialAutoCompleteTextView dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public String getValue() {
        return dropdown.getText().toString();
    }
}
