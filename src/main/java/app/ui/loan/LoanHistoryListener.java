package app.ui.loan;

import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;

/** Callback receiving a {@link LoanHistoryActivity}. */
public interface LoanHistoryListener {
    void onLoanHistoryOpened(LoanHistoryActivity loanHistory);
}
