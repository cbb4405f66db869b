package app.priravio;

import T9.h;

public final class OpeningBalanceUpdater extends L9.n_2 implements K9.a_2 {
    public final DailyReportFragment fragment;
    public final String openingBalance;

    public OpeningBalanceUpdater(DailyReportFragment fragment, String inputText) {
        super(0);
        this.fragment = fragment;
        this.openingBalance = inputText;
    }

    @Override
    public final Object b() {
        this.fragment.getDailyReportViewModel().reports.get(0).setOpeningBalance(h.N(this.openingBalance));
        return x9.s_2.a;
    }
}
