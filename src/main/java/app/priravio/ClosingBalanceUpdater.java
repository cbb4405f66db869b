/*
 * Holds one text value and, when invoked, writes it as the closing balance of the first daily
 * report in the fragment's view model.
 */
package app.priravio;

import kotlin.text.StringsKt;

public final class ClosingBalanceUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DailyReportFragment fragment;
    public final String closingBalance;

    public ClosingBalanceUpdater(DailyReportFragment fragment, String inputText) {
        super(0);
        this.fragment = fragment;
        this.closingBalance = inputText;
    }

    @Override
    public final Object invoke() {
        this.fragment.getDailyReportViewModel().dailyReports.get(0).setClosingBalance(StringsKt.toDoubleOrNull(this.closingBalance));
        return kotlin.Unit.INSTANCE;
    }
}
