/*
 * Declares a single callback method taking an agent-discovery fragment.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;

public interface AcsAgentDiscoveryCallback {
    public void showAgentDiscovery(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment);
}
