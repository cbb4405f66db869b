/*
 * Captures every argument of a MonthPicker call and replays it when invoked, so the month dropdown
 * can be composed again with the same inputs.
 */
package app.datepicker;

import java.util.List;

public final class MonthDropdownContent extends L9.n_2 implements K9.p_2 {
    public final k0.h $modifier;
    public final L.k_2 $interactionSource;
    public final boolean $expanded;
    public final String $hint;
    public final K9.l_2<Boolean, x9.s_2> $onExpandedChanged;
    public final List<String> $months;
    public final String $selectedMonth;
    public final K9.l_2<String, x9.s_2> $onMonthChanged;
    public final long $borderColor;
    public final int $$changed;

    public MonthDropdownContent(k0.h modifier, L.k_2 interactionSource, boolean expanded, String hint, K9.l_2 onExpandedChanged,
            List months, String selectedMonth, K9.l_2 onMonthChanged, long borderColor, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$interactionSource = interactionSource;
        this.$expanded = expanded;
        this.$hint = hint;
        this.$onExpandedChanged = onExpandedChanged;
        this.$months = months;
        this.$selectedMonth = selectedMonth;
        this.$onMonthChanged = onMonthChanged;
        this.$borderColor = borderColor;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.j_2 composer = (Y.j_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and dropped. MonthPicker receives the stored flag word with its
        // lowest bit set by | 1 and then passed through F.b_2.g. Example: a stored 0x40000 becomes
        // 0x40001 before that call.
        int changed = F.b_2.g(this.$$changed | 1);
        List<String> months = this.$months;
        String selectedMonth = this.$selectedMonth;
        MonthPickerKt.MonthPicker(this.$modifier, this.$interactionSource, this.$expanded, this.$hint, this.$onExpandedChanged,
                months, selectedMonth, this.$onMonthChanged, this.$borderColor, composer, changed);
        return x9.s_2.a;
    }
}
