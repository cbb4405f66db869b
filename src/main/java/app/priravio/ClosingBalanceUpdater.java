package app.priravio;

import T9.h;

public final class ClosingBalanceUpdater extends L9.n_2 implements K9.a_2 {
    public final DailyReportFragment fragment;
    public final String closingBalance;

    public ClosingBalanceUpdater(DailyReportFragment fragment, String inputText) {
        super(0);
        this.fragment = fragment;
        this.closingBalance = inputText;
    }

    @Override
    public final Object b() {
        this.fragment.getDailyReportViewModel().reports.get(0).setClosingBalance(h.N(this.closingBalance));
        return x9.s_2.a;
    }
}
