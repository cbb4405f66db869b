/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, where onChanged passes each
 * value straight to the function. Equality and hashing follow the wrapped function, so two
 * wrappers around the same function count as the same observer in equality-based lookups.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 source;

    public ObserverWrapper(Function1 source) {
        this.source = source;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.source;
    }

    @Override
    public final void onChanged(Object obj) {
        this.source.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only another ObserverWrapper.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
