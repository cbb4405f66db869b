/*
 * Variant 0 accepts every input, even empty; other variants require a full match of an optional 0,
 * +256 or 256 prefix followed by 70, 74, 75 or 20 and seven digits.
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class OptionalPhoneValidator implements FieldValidator, Serializable {
    public final int variant;

    public OptionalPhoneValidator(int i) {
        this.variant = i;
    }

    @Override
    public boolean isValid(String str) {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return str.matches("^(0|\\+256|256)?((70|74|75|20)\\d{7})$");
        }
    }
}
