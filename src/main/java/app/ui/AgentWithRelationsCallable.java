package app.ui;

/**
 * Injector of the profile fragment (app.ui.InjectableFragment variant 2). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface AgentWithRelationsCallable {
    void subscribe(ProfileFragment profileFragment);
}
