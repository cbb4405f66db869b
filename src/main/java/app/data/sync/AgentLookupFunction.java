package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

public final class AgentLookupFunction implements K9.l_2 {
    public final MeEntity me;
    public final Z1.z_2 result;

    public AgentLookupFunction(MeEntity me, Z1.z_2 result) {
        this.me = me;
        this.result = result;
    }

    @Override
    public final Object j(Object obj) {
        AgentEntity.AgentWithRelations agentWithRelations = (AgentEntity.AgentWithRelations) obj;
        MeEntity meEntity = this.me;
        Sa.a_2.a(
                "KYC.Sequence: getMe(): agentDao.findOne(%s): %s",
                meEntity.getAgentUuid(),
                agentWithRelations
        );
        Z1.x_2 liveData = this.result;
        if (agentWithRelations != null) {
            liveData.n(AgentEntity.AgentWithRelations.getAgentWithRelations(agentWithRelations));
            Sa.a_2.a("KYC.Sequence: getMe(): EXISTING %s", agentWithRelations.agentEntity);
        } else {
            Sa.a_2.a("KYC.Sequence: getMe(): PARTIAL: agentDao.findOne(): null. Making uuid=%s", meEntity.getAgentUuid());
            liveData.n(new AgentEntity().getBuilder().setUuid(meEntity.getAgentUuid()).build());
        }
        return liveData;
    }
}
