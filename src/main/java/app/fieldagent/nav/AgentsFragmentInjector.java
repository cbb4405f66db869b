/*
 * Declares the member-injection call that the agents fragment's Hilt base makes on attach.
 */
package app.fieldagent.nav;

import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment;

public interface AgentsFragmentInjector {
    void inject(FieldAgentAgentsFragment fieldAgentAgentsFragment);
}
