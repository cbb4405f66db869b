package app.ui.balance;

/**
 * Component type of the rebalancer fragment of app.ui.handlers.InjectableFragment variant 8 (nothing injected). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface BalanceDetailComponent {
}
