/*
 * Adapts an ActiveResultHandler into a LiveData Observer, so each emitted value goes straight to
 * the handler's invoke. Equality and hashing follow the wrapped handler, so two adapters around
 * the same handler compare equal and hash alike.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ActiveObserverAdapter implements Observer, FunctionAdapter {
    public final ActiveResultHandler handler;

    public ActiveObserverAdapter(ActiveResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final void onChanged(Object value) {
        this.handler.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        return result;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
