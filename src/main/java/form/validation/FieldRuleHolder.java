/*
 * Checks a phone number against a PhoneFormat that can be set at any time. It fails with a fixed
 * message when no format is set, when isLocalPrefixed is true, or when the length differs from
 * localLength.
 */
package form.validation;

import app.auth.PhoneFormat;
import core.ValidationResult;

public final class FieldRuleHolder implements Validator<String, String> {

    public PhoneFormat validator;

    @Override
    public final ValidationResult validate(Object obj) {
        String str;
        String str2 = (String) obj;
        PhoneFormat phoneFormat = this.validator;
        // The null check comes first, so with no format the input's length is never read.
        if (phoneFormat == null || phoneFormat.isLocalPrefixed(str2) || str2.length() != phoneFormat.getLocalLength()) {
            str = "Please enter valid phone number";
        } else {
            str = null;
        }
        return new ValidationResult(str);
    }
}
