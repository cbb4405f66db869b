package app.ui.history;

/**
 * Component type of the fragment of app.ui.handlers.InjectableFragment variant 18 (nothing injected). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface HistoryComponent {
}
