/*
 * Adapts ViewStateHandler to the interfaces A_2 and h: each value passed to b goes straight to the
 * handler's j, and a() returns the wrapped handler.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import K9.l_2;

import L9.h;

import Z1.A_2;

public final class ViewStateObserver implements A_2, h {
    public final ViewStateHandler function;

    public ViewStateObserver(ViewStateHandler function1) {
        this.function = function1;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.j(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two observers are equal when they wrap equal handlers.
        if (!(obj instanceof A_2) || !(obj instanceof h)) {
            return false;
        }
        return this.function.equals(((h) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
