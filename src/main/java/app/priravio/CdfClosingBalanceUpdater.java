package app.priravio;

import kotlin.text.StringsKt;

/** Applies the typed CDF closing cash balance to the CDF entry (the second) of the daily report. */
public final class CdfClosingBalanceUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DailyReportFragment fragment;
    public final String closingBalance;

    public CdfClosingBalanceUpdater(DailyReportFragment fragment, String inputText) {
        super(0);
        this.fragment = fragment;
        this.closingBalance = inputText;
    }

    @Override
    public final Object invoke() {
        this.fragment.getDailyReportViewModel().dailyReports.get(1).setClosingBalance(StringsKt.toDoubleOrNull(this.closingBalance));
        return kotlin.Unit.INSTANCE;
    }
}
