/*
 * Adapts a FieldAgentStateHandler into a LiveData Observer by passing each onChanged value to the
 * handler's invoke.
 */
package app.priravio;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import app.fieldagent.support.FieldAgentStateHandler;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final FieldAgentStateHandler function;

    public FunctionObserver(FieldAgentStateHandler observerCallback) {
        this.function = observerCallback;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Equality is decided by the delegate: two adapters wrapping equal handlers compare equal,
        // so LiveData treats them as the same observer. hashCode uses the same handler to stay
        // consistent with equals.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
