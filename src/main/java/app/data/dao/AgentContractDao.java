/*
 * Contract for storing a single agent contract entity in the database.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;

public interface AgentContractDao {
    void insert(AgentContractEntity contract);
}
