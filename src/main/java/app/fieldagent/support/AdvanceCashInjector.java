package app.fieldagent.support;

/**
 * Component type of FieldAgentAdvanceCashFragment (nothing injected): FieldAgentAdvanceCashFragmentBase casts the fragment component to it. The fragment graph (FragmentMembersInjector) implements it.
 */
public interface AdvanceCashInjector {
}
