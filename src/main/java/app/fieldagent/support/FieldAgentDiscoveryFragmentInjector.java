/*
 * Declares one inject call that takes the agent discovery fragment.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;

public interface FieldAgentDiscoveryFragmentInjector {
    void inject(FieldAgentAgentDiscoveryFragment fragment);
}
