package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.FieldValidator;

/**
 * Recipient agent number of an Africell (GM) float transfer: a Gambian Africell number, 7 digits starting
 * with 2 or 7, with or without the 220 country code (what AfricellProvider.normalizePhoneNumber accepts).
 */
public final class FloatRecipientValidator implements FieldValidator, Serializable {
    @Override
    public final boolean isValid(String value) {
        if (value == null) {
            return false;
        }
        String digits = value.replaceAll("\\D+", "");
        return digits.matches("^(220|)([27]\\d{6})$");
    }
}
