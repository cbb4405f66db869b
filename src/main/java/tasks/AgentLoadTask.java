package tasks;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.io.IOException;

import app.data.sync.AgentRepository2;
import resource.Resource;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Loads the signed-in user's agent for the KYC verification (kind 2): from the database with its relations, else from
 * the backend; the outcome goes to the given live data. Run off the main thread.
 */
public final class AgentLoadTask implements Runnable {
    public final AgentRepository2 repository;
    public final int kind;
    public final MutableLiveData result;

    public AgentLoadTask(AgentRepository2 repository, int kind, MutableLiveData result) {
        this.repository = repository;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        MeEntity me = repository.meRepository.getMe();
        if (me == null || me.getAgentUuid() == null) {
            result.postValue(Resource.error("Authentication failure"));
            return;
        }
        String uuid = me.getAgentUuid();
        try {
            AgentEntity agent = AgentEntity.AgentWithRelations.getAgentWithRelations(repository.agentDao.getAgentWithRelations(uuid));
            if (agent == null) {
                Response<AgentEntity> response = repository.api.getAgent(uuid).execute();
                if (response.isSuccessful()) {
                    agent = response.body();
                }
            }
            result.postValue(agent != null ? Resource.success(agent) : Resource.error("Agent not found"));
        } catch (IOException exception) {
            Timber.e(exception);
            result.postValue(Resource.error("Network failure"));
        }
    }
}
