package app.fieldagent.review;

/**
 * Component type of CoordinatorFieldAgentReviewRequestsZMFragment (nothing injected): HiltReviewRequestsBaseFragment casts the fragment component to it. The fragment graph (FragmentMembersInjector) implements it.
 */
public interface ReviewRequestsFragmentInjector {
}
