/*
 * Wraps a scrollable state, forwarding b, d and e to it unchanged but answering a and c from
 * ScrollMetrics instead. a reports whether offset is above 0 and c whether it is below maxOffset.
 * Each answer comes through a value created with Y.v_2.b from ScrollBackwardCheck or
 * ScrollForwardCheck.
 */
package app.editor;

public final class DerivedScrollState implements K.L_2 {
    public final K.L_2 delegate;
    public final Y.I_2 canScrollForward;
    public final Y.I_2 canScrollBackward;

    public DerivedScrollState(K.L_2 scrollableState, ScrollMetrics scrollMetrics) {
        this.delegate = scrollableState;
        this.canScrollForward = Y.v_2.b(new ScrollForwardCheck(scrollMetrics));
        this.canScrollBackward = Y.v_2.b(new ScrollBackwardCheck(scrollMetrics));
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final Object e(I.b0_2 mutatePriority, K.S_2 scrollScope, D9.c_2 continuationImpl) {
        return this.delegate.e(mutatePriority, scrollScope, continuationImpl);
    }

    @Override
    public final float d(float f) {
        return this.delegate.d(f);
    }
}
