package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.UUID;

import app.offline.CallbackAdapter;

import app.offline.FetchErrorCallback;

import app.offline.OfflineFetchHelper;

public final class MeLookupFunction implements K9.l_2 {
    public final AgentRepository2 sequence;

    public MeLookupFunction(AgentRepository2 sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Object j(Object obj) {
        MeEntity meEntity = (MeEntity) obj;
        AgentRepository2 repository = this.sequence;
        repository.getClass();
        Z1.z_2 sharedCacheLiveData = new Z1.z_2();
        if (meEntity == null) {
            Sa.a_2.a("KYC.Sequence: getMe(): meDao.findOne(): null! Retry get remotely", new Object[0]);
            OfflineFetchHelper offlineFetchHelper = repository.syncManager;
            SessionRepository sessionRepository = repository.meRepository;
            offlineFetchHelper.fetch2(sessionRepository, new CallbackAdapter(0, sessionRepository), new FetchErrorCallback(0, sessionRepository));
        } else {
            Sa.a_2.a("KYC.Sequence: getMe(): meDao.findOne(): %s", meEntity);
            if (meEntity.getAgentUuid() != null) {
                Z1.x_2 agentQuery = repository.agentDao.findOne(meEntity.getAgentUuid());
                AgentLookupFunction agentLookupFunction = new AgentLookupFunction(meEntity, sharedCacheLiveData);
                sharedCacheLiveData = Z1.Q_2.b(agentQuery, agentLookupFunction);
            } else {
                Sa.a_2.a("KYC.Sequence: getMe(): NEW!", new Object[0]);
                sharedCacheLiveData.n(new AgentEntity().getBuilder().setUuid(UUID.randomUUID().toString()).build());
            }
        }
        return sharedCacheLiveData;
    }
}
