package com.zenrorex.zenrorex.ui.auth;

import K9.l_2;

import L9.h;
import L9.n_2;

import Z1.A_2;

public final class LoginObserver implements A_2, h {
    public final n_2 function;

    public LoginObserver(l_2 function1) {
        this.function = (n_2) function1;
    }

    @Override
    public final l_2 a() {
        return (l_2) this.function;
    }

    @Override
    public final void b(Object p0) {
        ((l_2) this.function).j(p0);
    }

    @Override
    public final boolean equals(Object p0) {
        if (p0 instanceof A_2 && (p0 instanceof h)) {
            return this.function.equals(((h) p0).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
