package app.fieldagent.support;

import K9.l_2;
import L9.h;
import Z1.A_2;

public final class FunctionObserverAdapter implements A_2, h {
    public final AgentDiscoveryObserver delegate;

    public FunctionObserverAdapter(AgentDiscoveryObserver observer) {
        this.delegate = observer;
    }

    @Override
    public final l_2 a() {
        return this.delegate;
    }

    @Override
    public final void b(Object obj) {
        this.delegate.j(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof A_2) || !(obj instanceof h)) {
            return false;
        }
        return this.delegate.equals(((h) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
