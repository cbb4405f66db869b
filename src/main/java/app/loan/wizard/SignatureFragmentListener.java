/*
 * Single-method callback that receives a LoanSignatureFragment to act on.
 */
package app.loan.wizard;

public interface SignatureFragmentListener {
    void accept(LoanSignatureFragment fragment);
}
