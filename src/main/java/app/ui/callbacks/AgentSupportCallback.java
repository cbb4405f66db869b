/*
 * Declares a single callback method that receives an AgentSupportActivity.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;

public interface AgentSupportCallback {

    void onAgentSupport(AgentSupportActivity agentSupportActivity);
}
