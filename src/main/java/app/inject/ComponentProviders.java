package app.inject;

import app.di.AppComponent2;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * A scoped binding of AppComponent2: the binding with the given index is built once, on first use,
 * and the same instance is returned afterwards (Dagger's double-checked provider).
 */
public final class ComponentProviders {
    private ComponentProviders() {
    }

    public static <T> Provider<T> create(AppComponent2 component, int index) {
        return DoubleCheck.provider(new AppComponent2.ComponentProvider<T>(component, index));
    }
}
