package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRequestsFragment;

/**
 * Injector of FieldAgentReviewRequestsFragment (HiltReviewRequestsFragmentBase). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface ReviewRequestsFragmentInjector {
    void injectReviewRequestsFragment(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment);
}
