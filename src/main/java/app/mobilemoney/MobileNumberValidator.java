/*
 * Accepts 70, 74, 75 or 20 followed by seven digits, with an optional 0, +256 or 256 prefix.
 * '0701234567' passes, while '070 123 4567' fails.
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class MobileNumberValidator implements FieldValidator, Serializable {
    @Override
    public final boolean isValid(String value) {
        return value.matches("^(0|\\+256|256)?((70|74|75|20)\\d{7})$");
    }
}
