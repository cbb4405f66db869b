/*
 * Supplies the current text of a material dropdown as a validation value, read again each time
 * getValue runs.
 */
package app.profile;

import form.validation.ValueSource2;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class SecondAutoCompleteValue implements ValueSource2 {
    public final int kind;
    public final MaterialAutoCompleteTextView dropdown;

    public SecondAutoCompleteValue(MaterialAutoCompleteTextView materialAutoCompleteTextView, int i) {
        this.kind = i;
        this.dropdown = materialAutoCompleteTextView;
    }

    @Override
    public final Object getValue() {
        // The kind value selects a branch, but both branches return the same dropdown text.
        switch (this.kind) {
            case 0:
                return this.dropdown.getText().toString();
            default:
                return this.dropdown.getText().toString();
        }
    }
}
