/*
 * Adapts an AgentDiscoveryObserver function to a LiveData Observer, forwarding each changed value
 * to invoke.
 */
package app.fieldagent.support;

import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    public final AgentDiscoveryObserver delegate;

    public FunctionObserverAdapter(AgentDiscoveryObserver observer) {
        this.delegate = observer;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash follow the wrapped delegate, so two adapters around the same function
        // compare equal; any object that is not both an Observer and a FunctionAdapter is unequal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
