package app.suppliers;

import android.widget.EditText;

import form.validation.ValueSource2;

/**
 * Gives a form validator the current text of one field (kind 7, the only one used: the agent-number field of the Africell profile page).
 */
public final class TextSupplier implements ValueSource2<String> {
    public final int kind;
    public final EditText field;

    public TextSupplier(int kind, EditText field) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public String getValue() {
        return field.getText().toString();
    }
}
