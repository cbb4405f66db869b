package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;

/**
 * Injector of FieldAgentAgentDiscoveryFragment (FieldAgentAgentDiscoveryFragmentBase). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface AgentDiscoveryInjector {
    void inject(FieldAgentAgentDiscoveryFragment fieldAgentAgentDiscoveryFragment);
}
