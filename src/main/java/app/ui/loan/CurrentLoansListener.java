package app.ui.loan;

/** Callback receiving a {@link CurrentLoansFragment}. */
public interface CurrentLoansListener {
    void onCurrentLoansShown(CurrentLoansFragment currentLoansFragment);
}
