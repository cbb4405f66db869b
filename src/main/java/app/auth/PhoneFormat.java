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
