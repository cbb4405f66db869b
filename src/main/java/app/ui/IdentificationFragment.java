package app.ui;

/**
 * The loan flow's submit step as its Hilt base (app.ui.InjectableFragment variant 1) and injector
 * (IdentificationDocFetchCallback.attach) see it: implemented by app.loan.LoanDetailsFragment, which the graph
 * injects (FragmentMembersInjector.injectLoanDetailsFragment).
 */
public interface IdentificationFragment {
}
