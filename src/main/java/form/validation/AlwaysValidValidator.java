/*
 * Accepts every input by always returning a result whose message is null.
 */
package form.validation;

import app.net.fetch.CompositionLoader;

public final class AlwaysValidValidator<V> implements Validator<String, V> {

    @Override
    public final CompositionLoader validate(Object obj) {
        return new CompositionLoader(null);
    }
}
