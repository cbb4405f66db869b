package loanapplication;

/** The activity component as LoanApplicationActivity sees it: the activity has no injected members. */
public interface LoanApplicationCallback {
}
