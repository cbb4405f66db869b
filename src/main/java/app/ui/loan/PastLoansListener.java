package app.ui.loan;

/** Callback receiving a {@link PastLoansFragment}. */
public interface PastLoansListener {
    void onPastLoansShown(PastLoansFragment pastLoansFragment);
}
