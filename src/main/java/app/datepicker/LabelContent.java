/*
 * Draws the stored label through LabelText. It skips to d() when the flags masked by 11 equal 2
 * and y() is true.
 */
package app.datepicker;

import app.ui.LabelTextKt;

public final class LabelContent extends L9.n_2 implements K9.p_2 {
    public final String $label;

    public LabelContent(String labelVal) {
        this.$label = labelVal;
        super(2);
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.j_2 composer = (Y.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.y()) {
            composer.d();
        } else {
            LabelTextKt.LabelText(this.$label, null, null, 0L, null, composer, 0);
        }
        return x9.s_2.a;
    }
}
