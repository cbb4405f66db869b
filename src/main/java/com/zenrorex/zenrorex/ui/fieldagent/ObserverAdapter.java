package com.zenrorex.zenrorex.ui.fieldagent;

import functions.Function1;

import jvminternal.FunctionAdapter;

import lifecycle.Observer2;

public final class ObserverAdapter implements Observer2, FunctionAdapter {
    public final RemittanceListObserver function;

    public ObserverAdapter(RemittanceListObserver remittanceObserver) {

        this.function = remittanceObserver;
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
        if (!(obj instanceof Observer2) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
