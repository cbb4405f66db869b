package app.fieldagent.nav;

import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;

public interface TransactionsFragmentInjector {
    void inject(FieldAgentTransactionsFragment fieldAgentTransactionsFragment);
}
