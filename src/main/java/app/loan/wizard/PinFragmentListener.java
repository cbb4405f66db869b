/*
 * Single-method callback that receives a LoanPinFragment to act on.
 */
package app.loan.wizard;

public interface PinFragmentListener {
    void accept(LoanPinFragment fragment);
}
