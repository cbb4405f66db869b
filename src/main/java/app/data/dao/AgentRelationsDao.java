package app.data.dao;

/**
 * Data access for agents with their relations; the database registers it among its DAOs.
 */
public interface AgentRelationsDao {
}
