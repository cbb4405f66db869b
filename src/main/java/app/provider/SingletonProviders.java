package app.provider;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Keeps the first value the given provider returns (Dagger's single-check provider); AppComponent2
 * uses it for the worker factories.
 */
public final class SingletonProviders {
    private SingletonProviders() {
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return SingleCheck.provider(provider);
    }
}
