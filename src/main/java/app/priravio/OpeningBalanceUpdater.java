/*
 * Holds one text value and, when invoked, writes it as the opening balance of the first daily
 * report in the fragment's view model.
 */
package app.priravio;

import kotlin.text.StringsKt;

public final class OpeningBalanceUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DailyReportFragment fragment;
    public final String openingBalance;

    public OpeningBalanceUpdater(DailyReportFragment fragment, String inputText) {
        super(0);
        this.fragment = fragment;
        this.openingBalance = inputText;
    }

    @Override
    public final Object invoke() {
        this.fragment.getDailyReportViewModel().dailyReports.get(0).setOpeningBalance(StringsKt.toDoubleOrNull(this.openingBalance));
        return kotlin.Unit.INSTANCE;
    }
}
