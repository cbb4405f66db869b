package app.ui.handlers;

import Z1.A_2;

public final class ObserverWrapper implements A_2, L9.h {
    public final _c source;

    public ObserverWrapper(_c source) {
        this.source = source;
    }

    @Override
    public final K9.l_2 a() {
        return this.source;
    }

    @Override
    public final void b(Object obj) {
        this.source.j(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof A_2) || !(other instanceof L9.h)) {
            return false;
        }
        return a().equals(((L9.h) other).a());
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
