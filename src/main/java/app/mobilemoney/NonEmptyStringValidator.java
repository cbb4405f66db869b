/*
 * Accepts a field only when its text is non-empty; the input must not be null.
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class NonEmptyStringValidator implements FieldValidator, Serializable {
    @Override
    public boolean isValid(String str) {
        return str.length() > 0;
    }
}
