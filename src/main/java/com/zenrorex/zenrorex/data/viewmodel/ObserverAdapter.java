/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. equals and hashCode compare the
 * wrapped function, so two adapters around the same function count as one observer. The
 * constructor casts the function to Lambda, so it must be a Lambda subclass or construction
 * throws.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final Lambda function;

    public ObserverAdapter(Function1 function) {
        super();
        this.function = (Lambda) function;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Observer that is also a FunctionAdapter with an equal delegate.
        return obj instanceof Observer && obj instanceof FunctionAdapter && function.equals(((FunctionAdapter) obj).getFunctionDelegate());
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
