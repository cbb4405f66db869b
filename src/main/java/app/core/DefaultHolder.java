/*
 * Holds one shared p_2, built from y9.t_2.o and null when the class loads.
 */
package app.core;

import C0.p_2;

public final class DefaultHolder {
    public static final p_2 defaultContext;

    static {
        defaultContext = new p_2(y9.t_2.o, null);
    }
}
