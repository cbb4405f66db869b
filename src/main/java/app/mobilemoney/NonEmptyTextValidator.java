/*
 * Requires a non-empty field whatever the variant, since length above zero and not isEmpty are the
 * same test; a null input is not expected.
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class NonEmptyTextValidator implements FieldValidator, Serializable {
    public final int variant;

    public NonEmptyTextValidator(int i) {
        this.variant = i;
    }

    @Override
    public boolean isValid(String str) {
        switch (this.variant) {
            case 0:
                return str.length() > 0;
            default:
                return !str.isEmpty();
        }
    }
}
