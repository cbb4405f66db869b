/*
 * Formats and checks phone numbers using the fixed values +260, a 9-digit local part, 10 digits
 * with a leading 0, 12 digits with 260, and 13 with +260. The storage and display forms are built
 * the same way: the last nine characters are kept and "+260" is put in front. isValidNumber
 * accepts the prefixed and local shapes listed at that method. stripCountryCode reduces those
 * shapes to the local digits.
 */
package app.auth;

public final class ZambiaPhoneFormat implements PhoneFormat {
    @Override
    public final int getInternationalLength() {
        return 13;
    }

    @Override
    public final String formatForStorage(String str) {
        int length = str.length();
        int length2 = length - getLocalLength();
        if (length2 >= 0) {
            str = str.substring(length2, length);
        }
        return getCountryCode() + str;
    }

    @Override
    public final boolean isLocalPrefixed(String str) {
        return str.startsWith("0");
    }

    @Override
    public final boolean isValidNumber(String str) {
        // The accepted shapes are: "+260" and 13 characters; "260" and 13 characters; "0" and 10
        // characters; "260" with no "+" and 9 or 12 characters; or 9 characters with no "+", "0"
        // or "260" in front. Only the prefix and the length are checked, not whether every
        // character is a digit.
        return (str.startsWith(getCountryCode()) && str.length() == getInternationalLength()) || (str.startsWith(getCountryCodeDigits()) && str.length() == getInternationalLength()) || ((str.startsWith("0") && str.length() == getLocalLengthWithZero()) || ((!str.startsWith("+") && str.startsWith(getCountryCodeDigits()) && str.length() == getLocalLength()) || ((!str.startsWith("+") && str.startsWith(getCountryCodeDigits()) && str.length() == getLengthWithCountryCode()) || (!str.startsWith("+") && !str.startsWith(getCountryCodeDigits()) && !str.startsWith("0") && str.length() == getLocalLength()))));
    }

    @Override
    public final int getLocalLength() {
        return 9;
    }

    @Override
    public final String formatForDisplay(String str) {
        int length = str.length();
        int length2 = length - getLocalLength();
        if (length2 >= 0) {
            str = str.substring(length2, length);
        }
        return getCountryCode() + str;
    }

    @Override
    public final String getCountryCodeDigits() {
        return getCountryCode().replace("+", "");
    }

    @Override
    public final String getCountryCode() {
        return "+260";
    }

    @Override
    public final String stripCountryCode(String str) {
        String substring = str;
        // A null input becomes "". A 13-character "+…" loses 4 characters ("+260971234567" becomes
        // "971234567"), a 12-character "260…" loses 3, and a 10-character "0…" loses its leading
        // 0. Any other input is returned unchanged.
        if (substring == null) {
            substring = "";
        } else if (substring.startsWith("+") && substring.length() == getInternationalLength()) {
            substring = substring.substring(getCountryCode().length());
        } else if (substring.startsWith(getCountryCodeDigits()) && substring.length() == getLengthWithCountryCode()) {
            substring = substring.substring(getCountryCodeDigits().length());
        } else if (substring.startsWith("0") && substring.length() == getLocalLengthWithZero()) {
            substring = substring.substring(1);
        } else if ((substring.startsWith("+") || !substring.startsWith(getCountryCodeDigits()) || substring.length() != getLocalLength()) && !substring.startsWith("+") && substring.startsWith(getCountryCodeDigits())) {
        }
        return substring;
    }

    @Override
    public final int getLocalLengthWithZero() {
        return 10;
    }

    @Override
    public final int getLengthWithCountryCode() {
        return 12;
    }
}
