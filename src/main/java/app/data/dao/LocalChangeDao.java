/*
 * Contract for deleting local change records by a list of entity ids.
 */
package app.data.dao;

public interface LocalChangeDao {

    void deleteByEntityIds(java.util.List<String> entityIds);
}
