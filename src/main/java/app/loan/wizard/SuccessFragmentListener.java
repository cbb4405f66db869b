/*
 * Single-method callback that receives a LoanSuccessFragment to act on.
 */
package app.loan.wizard;

public interface SuccessFragmentListener {
    void accept(LoanSuccessFragment fragment);
}
