package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.List;

public interface FieldAgentDao {
    void insertAll(List<FieldAgentEntity> agents);

    long insertAndReturnId(FieldAgentEntity agent);

    o2.m_2 observeByUuid(String agentUuid);

    o2.m_2 observeActiveByName(String name);
}
