/*
 * Receives a LoanApplicationFragment from InjectableFragment, once, on its first attach.
 */
package app.ui;

public interface FragmentAttachListener {
    void attachFragment(LoanApplicationFragment fragment);
}
