/*
 * Wraps a Function1 as a LiveData Observer, forwarding each value to it and basing equals and
 * hashCode on that function. The constructor casts to Lambda, so a Function1 that does not extend
 * Lambda fails with ClassCastException at construction.
 */
package com.zenrorex.zenrorex.ui.auth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class LoginObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public LoginObserver(Function1 function1) {
        this.function = (Lambda) function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return (Function1) this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        ((Function1) this.function).invoke(p0);
    }

    @Override
    public final boolean equals(Object p0) {
        if (p0 instanceof Observer && (p0 instanceof FunctionAdapter)) {
            // Matches any Observer that is also a FunctionAdapter whose delegate equals the
            // wrapped function, whatever its concrete class.
            return this.function.equals(((FunctionAdapter) p0).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
