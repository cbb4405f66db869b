/*
 * Adapts ActiveRequestsStateObserver to the LiveData Observer interface and forwards each value to
 * it.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class StateObserverWrapper implements Observer, FunctionAdapter {
    public final ActiveRequestsStateObserver observerFunction;

    public StateObserverWrapper(ActiveRequestsStateObserver observerFunction) {
        this.observerFunction = observerFunction;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.observerFunction;
    }

    @Override
    public final void onChanged(Object value) {
        this.observerFunction.invoke(value);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter whose delegate equals the wrapped
     * function; hashCode is based on the same function, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function1 delegate = (Function1) ((FunctionAdapter)other).getFunctionDelegate();
            isEqual = this.observerFunction.equals(delegate);
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.observerFunction.hashCode();
    }
}
