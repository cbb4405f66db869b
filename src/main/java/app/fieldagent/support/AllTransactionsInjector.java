package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAllTransactionsFragment;

/**
 * Injector of FieldAgentAllTransactionsFragment (FieldAgentAllTransactionsFragmentBase). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface AllTransactionsInjector {
    void inject(FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment);
}
