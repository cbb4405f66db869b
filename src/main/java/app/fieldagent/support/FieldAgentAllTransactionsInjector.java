/*
 * Declares a single inject call that receives the all transactions fragment.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAllTransactionsFragment;

public interface FieldAgentAllTransactionsInjector {
    void inject(FieldAgentAllTransactionsFragment fragment);
}
