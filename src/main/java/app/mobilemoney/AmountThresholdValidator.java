/*
 * Validates a form field in one of two modes chosen by variant: 0 requires non-empty text, and any
 * other value requires a whole number of at least 500.
 */
package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

public final class AmountThresholdValidator implements FieldValidator, Serializable {
    public final int variant;

    public AmountThresholdValidator(int i) {
        this.variant = i;
    }

    @Override
    public boolean isValid(String str) {
        switch (this.variant) {
            case 0:
                return str.length() > 0;
            default:
                // "500" passes and "499" fails; non-numeric text such as "5.5" fails because
                // parseInt throws.
                try {
                    if (Integer.parseInt(str) >= 500) {
                        return true;
                    }
                    return false;
                } catch (Exception unused) {
                    return false;
                }
        }
    }
}
