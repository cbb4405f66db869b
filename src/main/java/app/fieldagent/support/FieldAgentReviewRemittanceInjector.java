package app.fieldagent.support;

/**
 * Component type of FieldAgentReviewRemittanceFragment (nothing injected): ReviewRemittanceFragmentBase casts the fragment component to it. The fragment graph (FragmentMembersInjector) implements it.
 */
public interface FieldAgentReviewRemittanceInjector {
}
