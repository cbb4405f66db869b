package com.zenrorex.zenrorex.data.viewmodel;

import K9.l_2;

import L9.h;
import L9.n_2;

import Z1.A_2;

public final class ObserverAdapter implements A_2, h {

    public final n_2 function;

    public ObserverAdapter(l_2 function) {
        super();
        this.function = (n_2) function;
    }

    @Override
    public final void b(Object obj) {
        ((l_2) function).j(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof A_2 && obj instanceof h && function.equals(((h) obj).a());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final l_2 a() {
        return (l_2) function;
    }
}
