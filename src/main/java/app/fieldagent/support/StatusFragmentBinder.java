/*
 * Declares one method through which a FieldAgentStatusFragment is handed to implementers.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;

public interface StatusFragmentBinder {
    void bindStatusFragment(FieldAgentStatusFragment agentStatusFragment);
}
