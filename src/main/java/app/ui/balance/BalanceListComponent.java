package app.ui.balance;

/**
 * Component type of the rebalancer fragment of app.ui.handlers.InjectableFragment variant 7 (nothing injected). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface BalanceListComponent {
}
