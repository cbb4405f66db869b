/*
 * Suspension state for a withTimeout call on a U_2.a_2 handler; it keeps the saved w0_2, the
 * result and the label between suspensions.
 */
package app.core;

import C0.U_2;
import V9.w0_2;

@D9.e_2(c = "androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine", f = "SuspendingPointerInputFilter.kt", l = {782}, m = "withTimeout")
public final class WithTimeoutContinuation<T> extends D9.c_2 {
    public w0_2 saved;
    public Object result;
    public int label;

    public final U_2.a_2<Object> handler;

    public WithTimeoutContinuation(U_2.a_2<Object> handler, D9.a_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        // The top bit of label is set before withTimeout is re-entered with this object, with 0
        // and null for the timeout and block.
        this.label |= Integer.MIN_VALUE;
        return this.handler.withTimeout(0L, null, this);
    }
}
