/*
 * Single-method callback that receives a LoanSummaryFragment to act on.
 */
package app.loan.wizard;

public interface SummaryFragmentListener {
    void accept(LoanSummaryFragment fragment);
}
