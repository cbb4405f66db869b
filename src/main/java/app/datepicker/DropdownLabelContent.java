/*
 * A two-argument callback that draws a fixed text, used as each month menu item's label. It only
 * calls composer.d() when the flag word masked with 11 equals 2 and composer.y() is true.
 */
package app.datepicker;

import W.E0_2;

public final class DropdownLabelContent extends L9.n_2 implements K9.p_2 {
    public final String $text;

    public DropdownLabelContent(String text) {
        super(2);
        this.$text = text;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.j_2 composer = (Y.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.y()) {
            composer.d();
        } else {
            E0_2.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x9.s_2.a;
    }
}
