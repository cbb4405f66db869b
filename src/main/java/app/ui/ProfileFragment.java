package app.ui;

/**
 * The loan flow's status step as its Hilt base (app.ui.InjectableFragment variant 2) and injector
 * (AgentWithRelationsCallable.subscribe) see it: implemented by app.loan.LoanReviewFragment, which the graph
 * injects (FragmentMembersInjector.injectLoanReviewFragment).
 */
public interface ProfileFragment {
}
