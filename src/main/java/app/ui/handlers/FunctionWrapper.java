package app.ui.handlers;

import lifecycle.Observer2;

import functions.Function1;

import runtime.FunctionAdapter;
import runtime.Lambda;

public final class FunctionWrapper implements Observer2, FunctionAdapter {
    public final Lambda function;

    public FunctionWrapper(Function1 function) {
        this.function = (Lambda) function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return (Function1) this.function;
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer2) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
