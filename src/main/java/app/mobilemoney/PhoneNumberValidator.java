/*
 * Variant 0, used for the bundleType dropdown, needs non-empty text; other variants need an
 * optional 0, +256 or 256 prefix, then 70, 74, 75 or 20 and seven digits, such as "0751234567".
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class PhoneNumberValidator implements FieldValidator, Serializable {
    public final int variant;

    public PhoneNumberValidator(int i) {
        this.variant = i;
    }

    @Override
    public boolean isValid(String str) {
        switch (this.variant) {
            case 0:
                return str.length() > 0;
            default:
                return str.matches("^(0|\\+256|256)?((70|74|75|20)\\d{7})$");
        }
    }
}
