/*
 * Passes each value delivered to onChanged straight to the wrapped function, and bases equality
 * and hash code on that function, so two adapters around equal functions count as the same
 * observer.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import K9.Function1;

import L9.FunctionAdapter;
import L9.Lambda;

import Z1.Observer;

// Lets a Kotlin function act as a LiveData observer
public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final Lambda function;

    public ObserverAdapter(Function1 function1) {
        // The function must be a Lambda instance, or this cast throws ClassCastException.
        this.function = (Lambda) function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return (Function1) this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
