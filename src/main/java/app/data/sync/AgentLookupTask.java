/*
 * Works out which agent a caller may work with and posts the outcome as a Resource on the given
 * MediatorLiveData. It reads the current user through the repository, then picks one of five
 * outcomes: an authentication error, all agents, an authorization error, a fresh agent with a
 * random uuid, or one agent. That single agent comes from the local DAO, or from the API with a
 * blocking call when the DAO has none.
 */
package app.data.sync;

import androidx.lifecycle.MediatorLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.io.IOException;
import java.util.UUID;

import resource.Resource;

import retrofit2.Response;

import timber.log.Timber;

public final class AgentLookupTask implements Runnable {
    public final String agentUuid;
    public final boolean checkRole;
    public final boolean createNew;
    public final MediatorLiveData result;
    public final AgentRepository2 sequence;

    public AgentLookupTask(AgentRepository2 sequence, MediatorLiveData result, boolean checkRole, boolean createNew, String agentUuid) {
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
        MediatorLiveData callback = this.result;
        // Without a user record no role can be checked, so the task stops with an error.
        if (meEntity == null) {
            callback.postValue(Resource.error("Authentication failure"));
        } else if (!this.checkRole) {
            // a MediatorLiveData takes sources on the main thread only (this task runs on the io executor)
            repository.executors.mainExecutor.execute(() -> callback.addSource(repository.loadAllAgents(), agent -> callback.setValue(Resource.success(agent))));
        } else if (!meEntity.hasRole("FIELD_AGENT_SUPPORT")) {
            // The role check applies only when checkRole is true. A user without
            // FIELD_AGENT_SUPPORT gets an error and no agent.
            callback.postValue(Resource.error("Authorization failure"));
        } else if (this.createNew) {
            // createNew skips both stores: the new agent has only a random UUID set and is not
            // saved here.
            AgentEntity agentEntity = new AgentEntity();
            agentEntity.setUuid(UUID.randomUUID().toString());
            callback.postValue(Resource.success(agentEntity));
        } else {
            try {
                // The local DAO is tried first, and a null here sends the lookup to the server.
                AgentEntity agentWithRelations = AgentEntity.AgentWithRelations.getAgentWithRelations(repository.agentDao.getAgentWithRelations(uuid));
                if (agentWithRelations == null) {
                    // execute() is a blocking Retrofit call. A non-2xx response posts "Server
                    // failure" and returns before the success post.
                    Response response = repository.api.getAgent(uuid).execute();
                    if (response.isSuccessful()) {
                        agentWithRelations = (AgentEntity) response.body();
                    } else {
                        callback.postValue(Resource.error("Server failure"));
                        return;
                    }
                }
                // Reached with either the local agent or the server body. A server result is not
                // written to the DAO here.
                callback.postValue(Resource.success(agentWithRelations));
            } catch (IOException exception) {
                Timber.e(exception);
                callback.postValue(Resource.error("Network failure"));
            }
        }
    }
}
