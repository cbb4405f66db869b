/*
 * Adapts a UiStateHandler into a LiveData Observer by passing each onChanged value to the handler.
 * Equality and hashing follow the wrapped handler, so two adapters around the same handler count
 * as one observer.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final UiStateHandler handler;

    public FunctionObserver(UiStateHandler handler2) {
        this.handler = handler2;
    }

    @Override
    public final Function1<?, ?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        // Any Observer that also exposes a function delegate is compared by that delegate; any
        // other object is never equal.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Function<?> functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            isEqual = this.handler.equals(functionDelegate);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
