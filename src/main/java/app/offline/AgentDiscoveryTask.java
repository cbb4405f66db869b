package app.offline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;
import com.zenrorex.zenrorex.data.network.dto.ExperimentalFlagDTO;

import java.util.Map;

import app.data.sync.AgentDependencies;

public final class AgentDiscoveryTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AgentDiscoveryTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    SimNumberLookupCallable mode = SimNumberLookupCallable.LOCAL;
                    ((FetchCallback) this.target).onFetchComplete(mode);
                    return;
                }
            default:
                {
                    ExperimentalFlagEntityTwo two = ((AgentDependencies) this.target).userDao.getFlag("agent_discovery");
                    LiveData holder = (MutableLiveData) payload;
                    if (two == null) {
                        holder.n("v1");
                    } else {
                        try {
                            Gson gson = new Gson();
                            ExperimentalFlagDTO dto = (ExperimentalFlagDTO) gson.c(ExperimentalFlagDTO.class,
                                    two.getApiResponse());
                            String value = dto.isMember() ? dto.getValue() : dto.getDefaultValue();
                            holder.n((String) ((Map) gson.c(Map.class, value)).get("version"));
                        } catch (Exception e) {
                            Sa.a_2.f(e, "AppSequence: ExperimentsRepository.getAgentDiscoveryFlagVersion() failed");
                        }
                    }
                    return;
                }
        }
    }
}
