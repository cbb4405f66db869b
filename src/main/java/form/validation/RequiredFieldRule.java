/*
 * Rejects null, or any value whose String.valueOf text is empty, with the stored message;
 * whitespace-only text and every other value pass.
 */
package form.validation;

import core.ValidationResult;

public final class RequiredFieldRule<V> implements Validator<String, V> {

    public final String errorMessage;

    public RequiredFieldRule(String str) {
        this.errorMessage = str;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str;
        if (obj == null || String.valueOf(obj).isEmpty()) {
            str = this.errorMessage;
        } else {
            str = null;
        }
        return new ValidationResult(str);
    }
}
