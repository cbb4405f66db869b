package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import livedata.LiveDataConverter;

/**
 * Kind 0 (field agent's Agents tab banner): maps the signed-in field agent to the number of prospects it has
 * recorded (the agent discoveries it submitted, GET /api/agent-discovery); null while unknown (no field agent,
 * loading or an error).
 */
public final class SuperAgentFetchCallback implements Function1<FieldAgentEntity, LiveData<Integer>> {
    public final int kind;
    public final Object owner;

    public SuperAgentFetchCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public LiveData<Integer> invoke(FieldAgentEntity fieldAgent) {
        FieldAgentViewModel viewModel = (FieldAgentViewModel) owner;
        if (fieldAgent == null) {
            return new MutableLiveData<>(null);
        }
        return Transformations.map(LiveDataConverter.toLiveData(viewModel.repository.api.getAgentDiscoveries(new HashMap<String, Object>())),
                resource -> resource != null && resource.isSuccess && resource.data != null && resource.data.data != null
                        ? resource.data.data.size() : null);
    }
}
