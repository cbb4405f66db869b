package app.fieldagent.support;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;

import app.binding.ProfileFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * Receives the super agent of the agent picked on the ACS agent discovery form (loaded by uuid):
 * once loaded, it becomes the screen's selected super agent, which the submission reports.
 */
public final class AgentWithRelationsCallable implements Function1<Object, Unit> {
    public final AcsAgentDiscoveryFragment host;
    public final ProfileFormBinding form;

    public AgentWithRelationsCallable(AcsAgentDiscoveryFragment host, ProfileFormBinding form) {
        this.host = host;
        this.form = form;
    }

    @Override
    public Unit invoke(Object value) {
        Resource resource = (Resource) value;
        if (resource != null && resource.success && resource.data != null) {
            host.selectedSuperAgent = (AgentEntity) resource.data;
        }
        return Unit.INSTANCE;
    }
}
