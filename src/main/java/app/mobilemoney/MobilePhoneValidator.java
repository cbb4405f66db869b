/*
 * Validates a field by variant: 0 needs non-empty text, and other values need a full match of the
 * phone pattern, optionally prefixed by 0, +256 or 256.
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class MobilePhoneValidator implements FieldValidator, Serializable {
    public final int variant;

    public MobilePhoneValidator(int i) {
        this.variant = i;
    }

    @Override
    public boolean isValid(String str) {
        switch (this.variant) {
            case 0:
                return str.length() > 0;
            default:
                // For example, "0771234567" passes: prefix 0, then 77 and seven more digits.
                return str.matches("^(0|\\+256|256)?((76|77|78|3[]1-9])\\d{7})$");
        }
    }
}
