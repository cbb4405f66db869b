package app.ui.handlers;

/**
 * Component type of the fragment of app.ui.handlers.InjectableFragment variant 1 (nothing injected). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface AccountsQueryCallable {
}
