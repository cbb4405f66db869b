/*
 * Accepts a string only when it equals one of the stored values and otherwise returns the stored
 * error message.
 */
package form.validation;

import core.ValidationResult;

import java.util.List;

public final class DuplicateValidator implements Validator<String, String> {

    public final List<String> values;
    public final String errorMessage;

    public DuplicateValidator(String str, List list) {
        this.values = list;
        this.errorMessage = str;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str2 = (String) obj;
        // Each stored value's equals is called with the input, so a null input matches nothing and
        // gets the error.
        for (String str : this.values) {
            if (str.equals(str2)) {
                // A null message marks the result as valid.
                return new ValidationResult(null);
            }
        }
        return new ValidationResult(this.errorMessage);
    }
}
