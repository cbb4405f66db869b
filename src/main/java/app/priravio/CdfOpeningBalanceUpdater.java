package app.priravio;

import kotlin.text.StringsKt;

/** Applies the typed CDF opening cash balance to the CDF entry (the second) of the daily report. */
public final class CdfOpeningBalanceUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DailyReportFragment fragment;
    public final String openingBalance;

    public CdfOpeningBalanceUpdater(DailyReportFragment fragment, String inputText) {
        super(0);
        this.fragment = fragment;
        this.openingBalance = inputText;
    }

    @Override
    public final Object invoke() {
        this.fragment.getDailyReportViewModel().dailyReports.get(1).setOpeningBalance(StringsKt.toDoubleOrNull(this.openingBalance));
        return kotlin.Unit.INSTANCE;
    }
}
