package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import K9.Function1;

import L9.FunctionAdapter;
import L9.Lambda;

import Z1.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Lambda function;

    public ObserverAdapter(Function1 function) {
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
        if (isObserver && o instanceof FunctionAdapter) {
            Function1 other = ((FunctionAdapter) o).getFunctionDelegate();
            result = function.equals(other);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
