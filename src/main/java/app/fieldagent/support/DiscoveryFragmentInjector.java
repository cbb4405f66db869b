/*
 * Contract the EzeeMoney discovery base casts its component to, passing itself on first attach.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.EzeeMoneyAgentDiscoveryFragment;

public interface DiscoveryFragmentInjector {
    void injectDiscovery(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment);
}
