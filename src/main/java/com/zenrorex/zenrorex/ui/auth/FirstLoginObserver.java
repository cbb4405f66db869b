package com.zenrorex.zenrorex.ui.auth;

import K9.l_2;

import L9.h;

import Z1.A_2;

public final class FirstLoginObserver implements A_2, h {
    public final LoginResultHandler handler;

    public FirstLoginObserver(LoginResultHandler loginResultHandler) {
        this.handler = loginResultHandler;
    }

    @Override
    public final l_2 a() {
        return this.handler;
    }

    @Override
    public final void b(Object p0) {
        this.handler.j(p0);
    }

    @Override
    public final boolean equals(Object p0) {
        if (p0 instanceof A_2 && (p0 instanceof h)) {
            return this.handler.equals(((h) p0).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
