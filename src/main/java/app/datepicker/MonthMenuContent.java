/*
 * Fills the month dropdown's menu with one full-width item per entry of $months. Each item is
 * labelled with DropdownLabelContent and given a remembered MonthSelectAction, and a divider in
 * AppPalette.neutral separates items.
 */
package app.datepicker;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import r0.X_2;

import palette.AppPalette;

/**
 * $enabled is forwarded to MonthSelectAction, which passes its negation to $onExpandedChanged
 * after reporting the month. Example: with $enabled true, a click reports false.
 */
public final class MonthMenuContent extends L9.n_2 implements K9.q_2 {
    public final boolean $enabled;
    public final K9.l_2<Boolean, x9.s_2> $onExpandedChanged;
    public final K9.l_2<String, x9.s_2> $onMonthSelected;
    public final List<String> $months;

    public MonthMenuContent(List<String> months, K9.l_2<? super String, x9.s_2> onMonthSelected, K9.l_2<? super Boolean, x9.s_2> onExpandedChanged, boolean enabled) {
        super(3);
        this.$months = months;
        this.$onMonthSelected = (K9.l_2<String, x9.s_2>) onMonthSelected;
        this.$onExpandedChanged = (K9.l_2<Boolean, x9.s_2>) onExpandedChanged;
        this.$enabled = enabled;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        M.i_2 menuScope = (M.i_2) obj;
        Y.j_2 composer = (Y.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        L9.m_2.f("$this$DropdownMenu", menuScope);
        if ((changed & 81) == 16 && composer.y()) {
            composer.d();
        } else {
            List<String> months;
            List monthList = months = this.$months;
            for (String month : months) {
                k0.h.a_2 modifier = k0.h.a_2.o;
                FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                g0.a_2 itemLabel = g0.c_2.b(-659873818, new DropdownLabelContent(month), composer);
                composer.f(112815208);
                K9.l_2<String, x9.s_2> onMonthSelected = this.$onMonthSelected;
                // The stored action is rebuilt when the month callback, the month string, the
                // expanded callback or enabled differs from what the composer last recorded, or
                // when the slot is empty. The checks are joined with | rather than ||, so every
                // one of them runs.
                boolean monthChanged = composer.F(onMonthSelected) | composer.F(month);
                K9.l_2<Boolean, x9.s_2> onExpandedChanged = this.$onExpandedChanged;
                boolean callbackChanged = monthChanged | composer.F(onExpandedChanged);
                boolean enabled = this.$enabled;
                boolean invalid = callbackChanged | composer.c(enabled);
                Object remembered = composer.h();
                if (invalid || remembered == Y.j_2.a_2.a) {
                    remembered = new MonthSelectAction(onMonthSelected, month, onExpandedChanged, enabled);
                    composer.v(remembered);
                }
                K9.a_2 onClick = (K9.a_2) remembered;
                composer.B();
                W.g_2.b(itemLabel, onClick, fillMaxWidth, null, null, false, null, null, null, composer, 390);
                composer.f(2029963847);
                // Divider between items, not after the last one
                if (!L9.m_2.a(month, y9.r.G(monthList))) {
                    W.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.b(modifier, (float) 0.8),
                            AppPalette.neutral, X_2.a), 0.0F, 0L, composer, 6);
                }
                composer.B();
            }
        }
        return x9.s_2.a;
    }
}
