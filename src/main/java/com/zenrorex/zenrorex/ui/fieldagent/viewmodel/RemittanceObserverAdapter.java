/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that hands every value to it,
 * taking its equality and hashing from that function.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class RemittanceObserverAdapter implements Observer, FunctionAdapter {
    public final Lambda function;

    public RemittanceObserverAdapter(Function1 function) {
        // A Function1 that is not a Lambda makes this cast throw.
        this.function = (Lambda) function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return (Function1) function;
    }

    @Override
    public final void onChanged(Object o) {
        ((Function1) function).invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        boolean isObserver = o instanceof Observer;
        boolean result = false;
        // Anything that is not both an Observer and a FunctionAdapter compares unequal; otherwise
        // the two delegates decide.
        if (isObserver && o instanceof FunctionAdapter) {
            Function1 other = (Function1) ((FunctionAdapter) o).getFunctionDelegate();
            result = function.equals(other);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
