/*
 * Accepts any non-empty first name; a null value throws NullPointerException instead of returning
 * false.
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class CustomerFirstNameValidator implements FieldValidator, Serializable {
    @Override
    public final boolean isValid(String value) {
        return value.length() > 0;
    }
}
