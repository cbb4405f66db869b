/*
 * Leaves the decision to the PhoneFormat rule's matches check, returning null when it passes and
 * the stored error message otherwise.
 */
package form.validation;

import app.auth.PhoneFormat;
import core.ValidationResult;

public final class CustomRuleValidator implements Validator<String, String> {

    public final PhoneFormat rule;
    public final String errorMessage;

    public CustomRuleValidator(PhoneFormat phoneFormat, String str) {
        this.rule = phoneFormat;
        this.errorMessage = str;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str;
        // The input is cast to String first, so a value of another type throws before the rule is
        // consulted.
        if (this.rule.isValidNumber((String) obj)) {
            str = null;
        } else {
            str = this.errorMessage;
        }
        return new ValidationResult(str);
    }
}
