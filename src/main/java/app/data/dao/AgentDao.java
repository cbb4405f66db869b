package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.ArrayList;

public interface AgentDao {
    // ==================== INSERT OPERATIONS ====================

    /**
     * Inserts an agent into the database.
     *
     * @param agent the agent entity to insert
     */
    long insertAgent(AgentEntity agent);

    /**
     * Inserts multiple agents into the database.
     *
     * @param agents list of agent entities to insert
     */
    void insertAgents(ArrayList<String> agents);

    // ==================== QUERY OPERATIONS ====================

    /**
     * Retrieves an agent with its related entities.
     *
     * @param agentId the agent's UUID
     */
    AgentEntity.AgentWithRelations getAgentWithRelations(String agentId);

    /**
     * Observes an agent by its unique identifier (UUID).
     *
     * @param agentId the agent's UUID
     */
    androidx.lifecycle.LiveData observeAgent(String agentId);

    /**
     * Observes an agent with its related entities.
     *
     * @param agentId the agent's UUID
     */
    androidx.lifecycle.LiveData observeAgentWithRelations(String agentId);

    /**
     * Retrieves all agents from the database.
     */
    ArrayList getAllAgents();

    /**
     * Retrieves all agent IDs from the database.
     */
    ArrayList getAllAgentIds();
}
