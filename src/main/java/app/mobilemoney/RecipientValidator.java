package app.mobilemoney;

import java.io.Serializable;

import app.auth.ZambiaPhoneFormat;
import ui.fieldagent.form.FieldValidator;

/**
 * Recipient number of a transfer form. Mode 1 (Mobicom, Zambia): a Zambian number, local (0XXXXXXXXX,
 * XXXXXXXXX) or international (+260XXXXXXXXX); other modes: any non-empty number.
 */
public final class RecipientValidator implements FieldValidator, Serializable {
    public final int mode;

    public RecipientValidator(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isValid(String value) {
        if (value == null) {
            return false;
        }
        String number = value.trim();
        switch (mode) {
            case 1:
                return number.matches("\\+?\\d+") && new ZambiaPhoneFormat().isValidNumber(number);
            default:
                return number.length() > 0;
        }
    }
}
