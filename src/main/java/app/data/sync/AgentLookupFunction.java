/*
 * Maps the agent row observed for the signed-in user to a value posted on a shared LiveData. When
 * a stored agent exists, it posts that agent with its relations. Otherwise it posts a partial
 * agent that holds only the user's agent uuid. MeLookupFunction passes it to
 * Transformations.switchMap, so invoke runs once for each emission of the agent query.
 */
package app.data.sync;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class AgentLookupFunction implements Function1 {
    public final MeEntity me;
    public final MutableLiveData result;

    public AgentLookupFunction(MeEntity me, MutableLiveData result) {
        this.me = me;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        AgentEntity.AgentWithRelations agentWithRelations = (AgentEntity.AgentWithRelations) obj;
        MeEntity meEntity = this.me;
        Timber.d(
                "KYC.Sequence: getMe(): agentDao.findOne(%s): %s",
                meEntity.getAgentUuid(),
                agentWithRelations
        );
        MutableLiveData liveData = this.result;
        // A null row means no agent is stored locally yet, so the caller still receives an agent
        // keyed by the user's agent uuid rather than nothing.
        if (agentWithRelations != null) {
            liveData.postValue(AgentEntity.AgentWithRelations.getAgentWithRelations(agentWithRelations));
            Timber.d("KYC.Sequence: getMe(): EXISTING %s", agentWithRelations.agentEntity);
        } else {
            Timber.d("KYC.Sequence: getMe(): PARTIAL: agentDao.findOne(): null. Making uuid=%s", meEntity.getAgentUuid());
            liveData.postValue(new AgentEntity().getBuilder().setUuid(meEntity.getAgentUuid()).build());
        }
        // Returns the same LiveData it posts into, so switchMap observes that instance as its
        // switched source.
        return liveData;
    }
}
