package agent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;

import livedata.LiveDataConverter;
import kotlin.jvm.functions.Function1;

import resource.Resource;

/**
 * Maps the signed-in user (kind 0: FieldAgentViewModel.loadAgentData) to the backend's record of the field agent
 * behind it; no field agent signed in gives an error resource.
 */
public final class SessionMapper implements Function1<MeEntity, LiveData<Resource<FieldAgentEntity>>> {
    public final int kind;
    public final Object owner;

    public SessionMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public LiveData<Resource<FieldAgentEntity>> invoke(MeEntity me) {
        FieldAgentViewModel viewModel = (FieldAgentViewModel) owner;
        String fieldAgentUuid = me == null ? null
                : me.getFieldAgentUuid() != null ? me.getFieldAgentUuid()
                : me.getFieldAgent() != null ? me.getFieldAgent().getUuid() : null;
        if (fieldAgentUuid == null) {
            MutableLiveData<Resource<FieldAgentEntity>> none = new MutableLiveData<>();
            none.setValue(Resource.error("No field agent signed in"));
            return none;
        }
        return LiveDataConverter.toLiveData(viewModel.agentRepository.api.getFieldAgent(fieldAgentUuid));
    }
}
