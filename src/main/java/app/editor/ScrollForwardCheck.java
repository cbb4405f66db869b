/*
 * Reports true while offset is below maxOffset; equal values, including both being 0, give false.
 */
package app.editor;

public final class ScrollForwardCheck extends L9.n_2 implements K9.a_2 {
    public final ScrollMetrics metrics;

    public ScrollForwardCheck(ScrollMetrics scrollMetrics) {
        super(0);
        this.metrics = scrollMetrics;
    }

    @Override
    public final Object b() {
        ScrollMetrics scrollMetrics = this.metrics;
        return Boolean.valueOf(scrollMetrics.offset.j() < scrollMetrics.maxOffset.j());
    }
}
