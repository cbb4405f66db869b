/*
 * Single-method callback that receives a LoanTermsFragment to act on.
 */
package app.loan.wizard;

public interface TermsFragmentListener {
    void accept(LoanTermsFragment fragment);
}
