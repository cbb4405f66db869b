/*
 * Runs a whole-string regular expression check on input that has content, returning the stored
 * error message on a mismatch or when the pattern fails to compile.
 */
package form.validation;

import core.ValidationResult;

import java.util.regex.Pattern;

public final class NonBlankPatternValidator implements Validator<String, String> {

    public final String pattern;
    public final String errorMessage;

    public NonBlankPatternValidator(String str, String str2) {
        this.pattern = str;
        this.errorMessage = str2;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str2 = (String) obj;
        // Null or blank input is accepted; anything else must match the pattern.
        if (str2 != null) {
            int length = str2.length();
            int codePointAt;
            // Steps by code point, so a supplementary character stored as two chars is tested as
            // one. The first non-whitespace code point ends the scan and decides the result.
            for (int i = 0; i < length; i += Character.charCount(codePointAt)) {
                codePointAt = str2.codePointAt(i);
                if (!Character.isWhitespace(codePointAt)) {
                    String str4 = this.pattern;
                    try {
                        // A compile failure is logged and falls through to the error result below,
                        // so it never counts as a match.
                        if (Pattern.compile(str4).matcher(str2).matches()) {
                            return new ValidationResult(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return new ValidationResult(this.errorMessage);
                }
            }
        }
        // Reached when the scan found no non-whitespace code point.
        return new ValidationResult(null);
    }
}
