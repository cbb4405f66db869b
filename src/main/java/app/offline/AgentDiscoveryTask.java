/*
 * Runnable that, depending on kind, either tells a fetch callback that the local stage finished or
 * resolves the agent discovery flag into a version string. Kind 0 expects a FetchCallback target.
 * Every other kind expects an AgentDependencies target and a MutableLiveData payload: it reads the
 * stored flag and posts one version string to the payload.
 */
package app.offline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;
import com.zenrorex.zenrorex.data.network.dto.ExperimentalFlagDTO;

import java.util.Map;

import timber.log.Timber;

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
                    // postValue is used because LiveData allows it from any thread, while setValue
                    // would require the main thread.
                    MutableLiveData holder = (MutableLiveData) payload;
                    if (two == null) {
                        holder.postValue("v1");
                    } else {
                        try {
                            Gson gson = new Gson();
                            ExperimentalFlagDTO dto = (ExperimentalFlagDTO) gson.fromJson(
                                    two.getApiResponse(), ExperimentalFlagDTO.class);
                            // Members of the experiment get the flag value and others get its
                            // default. Either one is itself JSON: for example, {"version":"v2"}
                            // makes the holder receive "v2". A map without that key posts null.
                            String value = dto.isMember() ? dto.getValue() : dto.getDefaultValue();
                            holder.postValue((String) ((Map) gson.fromJson(value, Map.class)).get("version"));
                        } catch (Exception e) {
                            Timber.w(e, "AppSequence: ExperimentsRepository.getAgentDiscoveryFlagVersion() failed");
                            holder.postValue("v1");
                        }
                    }
                    return;
                }
        }
    }
}
