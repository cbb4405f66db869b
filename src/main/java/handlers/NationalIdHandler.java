package handlers;

import android.widget.EditText;

import form.validation.ValueSource2;

/**
 * Gives a form validator the current text of one field (kind 5, the only one used: the national-ID field of the agent-profile loyalty page).
 */
public final class NationalIdHandler implements ValueSource2<String> {
    public final int kind;
    public final EditText field;

    public NationalIdHandler(int kind, EditText field) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public String getValue() {
        return field.getText().toString();
    }
}
