/*
 * Shared Room statement that deletes local_changes rows whose entity_id equals the single value a
 * caller binds to its placeholder.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLocalChangeByEntityIdQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM local_changes WHERE entity_id = ?";
    }

    public DeleteLocalChangeByEntityIdQuery(RoomDatabase database) {
        super(database);
    }
}
