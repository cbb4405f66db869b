/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each emitted value
 * to it. Equality and hashing follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class FunctionWrapper implements Observer, FunctionAdapter {
    public final Lambda function;

    public FunctionWrapper(Function1 function) {
        this.function = (Lambda) function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return (Function1) this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Compares against the other adapter's delegate, so equality holds only with another
            // Observer adapter wrapping an equal function.
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
