package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.io.IOException;
import java.util.UUID;

import resource.Resource;

import app.ui.callbacks.ActionObserverDispatcher;

public final class AgentLookupTask implements Runnable {
    public final String agentUuid;
    public final boolean checkRole;
    public final boolean createNew;
    public final Z1.y_2 result;
    public final AgentRepository2 sequence;

    public AgentLookupTask(AgentRepository2 sequence, Z1.y_2 result, boolean checkRole, boolean createNew, String agentUuid) {
        this.sequence = sequence;
        this.result = result;
        this.checkRole = checkRole;
        this.createNew = createNew;
        this.agentUuid = agentUuid;
    }

    @Override
    public final void run() {
        String uuid = this.agentUuid;
        AgentRepository2 repository = this.sequence;
        MeEntity meEntity = repository.meRepository.getMe();
        Z1.y_2 callback = this.result;
        if (meEntity == null) {
            callback.n(Resource.error("Authentication failure"));
        } else if (!this.checkRole) {
            callback.q(repository.loadAllAgents(), new ActionObserverDispatcher(5, callback));
        } else if (!meEntity.hasRole("FIELD_AGENT_SUPPORT")) {
            callback.n(Resource.error("Authorization failure"));
        } else if (this.createNew) {
            AgentEntity agentEntity = new AgentEntity();
            agentEntity.setUuid(UUID.randomUUID().toString());
            callback.n(Resource.success(agentEntity));
        } else {
            try {
                AgentEntity agentWithRelations = AgentEntity.AgentWithRelations.getAgentWithRelations(repository.agentDao.findOneSync(uuid));
                if (agentWithRelations == null) {
                    Pa.C_2 response = repository.api.getAgent(uuid).i();
                    if (response.a.c()) {
                        agentWithRelations = (AgentEntity) response.b;
                    }
                }
                callback.n(Resource.success(agentWithRelations));
            } catch (IOException exception) {
                Sa.a_2.e(exception);
                callback.n(Resource.error("Network failure"));
            }
        }
    }
}
