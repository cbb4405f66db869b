package app.priravio;

public final class LiveDataObserver implements Z1.A_2, L9.h {

    public final L9.n_2 function;

    public LiveDataObserver(K9.l_2 function) {
        this.function = (L9.n_2) function;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Z1.A_2) || !(other instanceof L9.h)) {
            return false;
        }
        return function.equals(((L9.h) other).a());
    }

    @Override
    public final K9.l_2 a() {
        return (K9.l_2) function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void b(Object obj) {
        ((K9.l_2) function).j(obj);
    }
}
