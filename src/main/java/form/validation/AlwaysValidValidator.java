/*
 * Accepts every input by always returning a result whose message is null.
 */
package form.validation;

import core.ValidationResult;

public final class AlwaysValidValidator<V> implements Validator<String, V> {

    @Override
    public final ValidationResult validate(Object obj) {
        return new ValidationResult(null);
    }
}
