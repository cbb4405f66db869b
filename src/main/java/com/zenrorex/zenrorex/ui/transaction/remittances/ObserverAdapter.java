/*
 * Adapts a UiStateHandler into a LiveData Observer so each emitted value is passed straight to the
 * handler's invoke.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final UiStateHandler handler;

    public ObserverAdapter(UiStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    /**
     * Two adapters count as equal when their function delegates are equal, so equality follows the
     * wrapped handler rather than the adapter instance; hashCode uses the same handler to stay
     * consistent with it.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
