/*
 * Turns the observed signed-in user record into a LiveData of the agent to edit. With no user, it
 * starts a remote fetch of the user through the offline helper. With a user that has an agent
 * uuid, it switch-maps the DAO's agent query through AgentLookupFunction. With a user that has
 * none, it posts a new agent with a random uuid.
 */
package app.data.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.UUID;

import app.offline.OfflineFetchHelper;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class MeLookupFunction implements Function1 {
    public final AgentRepository2 sequence;

    public MeLookupFunction(AgentRepository2 sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Object invoke(Object obj) {
        MeEntity meEntity = (MeEntity) obj;
        AgentRepository2 repository = this.sequence;
        repository.getClass();
        MutableLiveData sharedCacheLiveData = new MutableLiveData();
        if (meEntity == null) {
            Timber.d("KYC.Sequence: getMe(): meDao.findOne(): null! Retry get remotely", new Object[0]);
            // The fetch outcome is only logged here, and the LiveData returned for this emission
            // gets no value.
            OfflineFetchHelper offlineFetchHelper = repository.syncManager;
            SessionRepository sessionRepository = repository.meRepository;
            offlineFetchHelper.fetch(sessionRepository, result -> Timber.d("Offline: OfflineFetchHelper: fetch(%s, %s) SUCCESSFUL", result, sessionRepository), e -> Timber.e(e, "Offline: OfflineFetchHelper: fetch(%s) FAILED", sessionRepository));
        } else {
            Timber.d("KYC.Sequence: getMe(): meDao.findOne(): %s", meEntity);
            if (meEntity.getAgentUuid() != null) {
                LiveData agentQuery = repository.agentDao.observeAgentWithRelations(meEntity.getAgentUuid());
                AgentLookupFunction agentLookupFunction = new AgentLookupFunction(meEntity, sharedCacheLiveData);
                // switchMap returns a new LiveData that replaces the one created above.
                // AgentLookupFunction posts into that earlier instance and returns it, so the
                // switch ends up observing it.
                sharedCacheLiveData = (MutableLiveData) Transformations.switchMap(agentQuery, agentLookupFunction);
            } else {
                Timber.d("KYC.Sequence: getMe(): NEW!", new Object[0]);
                // postValue is used, so the value may arrive after this method has returned.
                sharedCacheLiveData.postValue(new AgentEntity().getBuilder().setUuid(UUID.randomUUID().toString()).build());
            }
        }
        return sharedCacheLiveData;
    }
}
