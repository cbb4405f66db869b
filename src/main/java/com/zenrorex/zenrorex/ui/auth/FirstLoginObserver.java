/*
 * Adapts a LoginResultHandler to a LiveData Observer by sending each emitted value straight to the
 * handler's invoke. Equality and hashing follow the handler, so two observers that wrap the same
 * handler compare equal.
 */
package com.zenrorex.zenrorex.ui.auth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class FirstLoginObserver implements Observer, FunctionAdapter {
    public final LoginResultHandler handler;

    public FirstLoginObserver(LoginResultHandler loginResultHandler) {
        this.handler = loginResultHandler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final void onChanged(Object p0) {
        this.handler.invoke(p0);
    }

    @Override
    public final boolean equals(Object p0) {
        // Only another Observer that is also a FunctionAdapter can be equal, and only by comparing
        // its delegate with the handler.
        if (p0 instanceof Observer && (p0 instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) p0).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
