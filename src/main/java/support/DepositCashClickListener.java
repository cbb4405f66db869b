package support;

/**
 * Primary action of the status screen after a field agent's cash deposit: the deposit is done, so it goes back to
 * the transactions tab like the default "back home" action.
 */
public final class DepositCashClickListener extends DismissClickListener {
}
