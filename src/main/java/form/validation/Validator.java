/*
 * Contract for one check; FormValidator reads the result's isValid and source.
 */
package form.validation;

import core.ValidationResult;

public interface Validator<T, V> {

    ValidationResult validate(Object obj);
}
