/*
 * Reports true while the metrics offset is above 0, so an offset of exactly 0 gives false.
 */
package app.editor;

public final class ScrollBackwardCheck extends L9.n_2 implements K9.a_2 {
    public final ScrollMetrics metrics;

    public ScrollBackwardCheck(ScrollMetrics scrollMetrics) {
        super(0);
        this.metrics = scrollMetrics;
    }

    @Override
    public final Object b() {
        return Boolean.valueOf(this.metrics.offset.j() > 0.0f);
    }
}
