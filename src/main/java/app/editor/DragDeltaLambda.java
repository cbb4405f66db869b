/*
 * Applies a drag delta to a scroll offset held in ScrollMetrics and returns the part of the delta
 * actually applied.
 */
package app.editor;

public final class DragDeltaLambda extends L9.n_2 implements K9.l_2 {
    public final ScrollMetrics metrics;

    public DragDeltaLambda(ScrollMetrics scrollMetrics) {
        super(1);
        this.metrics = scrollMetrics;
    }

    @Override
    public final Object j(Object obj) {
        float fFloatValue = ((Number) obj).floatValue();
        ScrollMetrics scrollMetrics = this.metrics;
        float fA = scrollMetrics.offset.j() + fFloatValue;
        Y.X0_2 mutableFloatState = scrollMetrics.maxOffset;
        float f = mutableFloatState.j();
        Y.X0_2 mutableFloatState2 = scrollMetrics.offset;
        // Clamp the delta so the offset stays between 0 and the maximum
        if (fA > f) {
            fFloatValue = mutableFloatState.j() - mutableFloatState2.j();
        } else if (fA < 0.0f) {
            fFloatValue = -mutableFloatState2.j();
        }
        mutableFloatState2.k(mutableFloatState2.j() + fFloatValue);
        return Float.valueOf(fFloatValue);
    }
}
