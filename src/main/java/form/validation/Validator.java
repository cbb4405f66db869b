/*
 * Contract for one check; FormValidator reads the result's isValid and source.
 */
package form.validation;

import app.net.fetch.CompositionLoader;

public interface Validator<T, V> {

    CompositionLoader validate(Object obj);
}
