/*
 * Declares the field agent operations: a batch insert, a single insert that returns the row id,
 * and LiveData lookups by uuid and by active agent name.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.List;

public interface FieldAgentDao {
    void insertAll(List<FieldAgentEntity> agents);

    long insertAndReturnId(FieldAgentEntity agent);

    androidx.lifecycle.LiveData observeByUuid(String agentUuid);

    androidx.lifecycle.LiveData observeActiveByName(String name);
}
