/*
 * Adapts a one-argument function into a LiveData Observer. onChanged forwards each value to the
 * function, and equality and hash code follow the wrapped function, so two adapters around one
 * function compare equal.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(RemittanceListObserver remittanceObserver) {

        this.function = remittanceObserver;
    }

    public ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {

        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not both an Observer and a FunctionAdapter is unequal, even if it wraps
        // the same function.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
