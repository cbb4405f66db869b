/*
 * Contract for a pointer-input handler: awaiting events per pass, timed blocks that throw or
 * return null, and getters for the timeout, pointer id and view configuration.
 */
package app.core;

import J0.N1_2;
import K.V_2;

public interface PointerInputScope extends d1.b_2 {
    C0.p_2 getHandler();

    Object awaitEvent(C0.r pass, D9.a_2 continuation);

    Object withTimeout(long timeoutMillis, K9.p_2 block, D9.a_2 continuation);

    long getTimeout();

    N1_2 getViewConfiguration();

    long getPointerId();

    Object withTimeoutOrNull(long timeoutMillis, V_2 block, D9.a_2 continuation);
}
