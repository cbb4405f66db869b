package app.auth;

import java.io.Serializable;

public interface PhoneFormat extends Serializable {
    String getCountryCode();

    String getCountryCodeDigits();

    int getInternationalLength();

    int getLengthWithCountryCode();

    int getLocalLength();

    int getLocalLengthWithZero();

    String formatForDisplay(String str);

    String formatForStorage(String str);

    boolean isLocalPrefixed(String str);

    boolean isValidNumber(String str);

    /** A number in its international form, with the country code (as it is stored and sent). */
    default String getInternationalizedPhoneNumber(String str) {
        return str == null ? null : formatForStorage(str.trim());
    }

    /** An agent code the remittance request accepts: one or more ASCII letters or digits. */
    default boolean isValidCode(String code) {
        return code != null && code.matches("^[a-zA-Z0-9]+$");
    }

    String stripCountryCode(String str);

    /** A number as it is stored and sent: with the country code (the screens' name for formatForStorage). */
    default String normalize(String str) {
        return str == null ? null : formatForStorage(str.trim());
    }

    default String format(String str) {
        return normalize(str);
    }

    default String formatPhoneNumber(String str) {
        return normalize(str);
    }
}
