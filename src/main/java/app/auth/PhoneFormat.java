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
}
