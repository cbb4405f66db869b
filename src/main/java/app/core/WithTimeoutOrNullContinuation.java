/*
 * Suspension state for a withTimeoutOrNull call on a U_2.a_2 handler; it keeps only the result and
 * the label between suspensions.
 */
package app.core;

import C0.U_2;

@D9.e_2(c = "androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine", f = "SuspendingPointerInputFilter.kt", l = {753}, m = "withTimeoutOrNull")
public final class WithTimeoutOrNullContinuation<T> extends D9.c_2 {
    public Object result;
    public int label;

    public final U_2.a_2<Object> handler;

    public WithTimeoutOrNullContinuation(U_2.a_2<Object> handler, D9.a_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        // The top bit of label is set, and then withTimeoutOrNull is re-entered with this object,
        // passing 0 and null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.handler.withTimeoutOrNull(0L, null, this);
    }
}
