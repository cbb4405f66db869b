/*
 * Requires the whole string to match a regular expression, unlike PatternFindValidator, which
 * accepts a partial match; on a mismatch it returns the stored error message.
 */
package form.validation;

import core.ValidationResult;

import java.util.regex.Pattern;

public final class PatternMatchValidator implements Validator<String, String> {

    public final String pattern;
    public final String errorMessage;

    public PatternMatchValidator(String str, String str2) {
        this.pattern = str;
        this.errorMessage = str2;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str;
        String str2 = (String) obj;
        try {
            // The pattern is compiled on every call, so a bad pattern or a null input throws and
            // becomes the error result instead of propagating.
            str = Pattern.compile(this.pattern).matcher(str2).matches() ? null : this.errorMessage;
        } catch (Exception e) {
            e.printStackTrace();
            str = this.errorMessage;
        }
        return new ValidationResult(str);
    }
}
