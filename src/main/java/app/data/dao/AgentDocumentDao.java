package app.data.dao;

/**
 * Data access for an agent's documents; the database registers it among its DAOs.
 */
public interface AgentDocumentDao {
}
