/*
 * Searches agents by phone number through the three overrides of the AppExecutors base:
 * fetchRemote calls the agent search endpoint with the given parameter map, loadLocal observes
 * stored agents by the map's phoneNumber entry, and saveResult hands each fetched agent to the
 * repository's background save. AgentRepository2.findAgentsByPhone builds one per query and
 * exposes it with asLiveData.
 */
package app.data.sync;

import livedata.LiveDataConverter;
import resource.Resource;
import androidx.lifecycle.LiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.HashMap;
import java.util.List;

public final class AgentPhoneSearch extends AppExecutors {
    public final AgentRepository2 repo;
    public final HashMap params;

    public AgentPhoneSearch(AgentRepository2 repository, HashMap map) {
        this.repo = repository;
        this.params = map;
    }

    @Override
    public final LiveData<Resource<List<AgentEntity>>> fetchRemote() {
        return LiveDataConverter.fromCall(this.repo.api.searchAgents(this.params));
    }

    @Override
    public final LiveData<List<AgentEntity>> loadLocal() {
        HashMap map = this.params;
        Object obj = map.get("phoneNumber");
        // A missing phoneNumber entry is passed on as an empty string instead of null, and any
        // non-string value is converted with toString.
        return this.repo.agentDao.observeAgent(obj != null ? obj.toString() : "");
    }

    @Override
    public final void saveResult(Object obj) {
        // The unchecked cast assumes the fetched payload is the agent list from fetchRemote.
        // saveLocally only queues a worker task per agent, so this loop returns before the writes
        // finish.
        for (AgentEntity agentEntity : (List<AgentEntity>) obj) {
            this.repo.saveLocally(agentEntity);
        }
    }
}
