/*
 * Single callback method that receives a FieldAgentCollectCashFragment instance to act on.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

public interface CollectCashInjector {
    void injectCollectCash(FieldAgentCollectCashFragment fieldAgentCollectCashFragment);
}
