/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each value from
 * onChanged to that function. Equality and hashing go through the wrapped function, so two
 * adapters around the same function count as the same observer.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Lambda function;

    public ObserverAdapter(Function1 function1) {
        // The cast requires a Lambda subclass; any other Function1 throws ClassCastException.
        function = (Lambda) function1;
    }

    @Override
    public final void onChanged(Object p0) {
        ((Function1) function).invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter && function.equals(
                ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return (Function1) function;
    }
}
