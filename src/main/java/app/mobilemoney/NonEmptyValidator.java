/*
 * Accepts any non-empty text. The constructor's mode selects a branch, but both branches run the
 * same length check, and a null value throws NullPointerException.
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class NonEmptyValidator implements FieldValidator, Serializable {
    public final int mode;

    public NonEmptyValidator(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isValid(String value) {
        switch (mode) {
            case 0:
                String newValue = value;

                return newValue.length() > 0;
            default:
                return value.length() > 0;
        }
    }
}
