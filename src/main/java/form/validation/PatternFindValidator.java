/*
 * Checks a string against a regular expression and passes it when any part of it matches, because
 * it uses find rather than a whole-string match; on failure it returns the stored message.
 */
package form.validation;

import core.ValidationResult;

import java.util.regex.Pattern;

public final class PatternFindValidator implements Validator<String, String> {

    public final String pattern;
    public final String errorMessage;

    public PatternFindValidator(String str, String str2) {
        this.pattern = str;
        this.errorMessage = str2;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str;
        String str2 = (String) obj;
        try {
            // The pattern is compiled on every call; an invalid pattern or a null input throws,
            // and the exception becomes the error message.
            str = Pattern.compile(this.pattern).matcher(str2).find() ? null : this.errorMessage;
        } catch (Exception e) {
            e.printStackTrace();
            str = this.errorMessage;
        }
        return new ValidationResult(str);
    }
}
