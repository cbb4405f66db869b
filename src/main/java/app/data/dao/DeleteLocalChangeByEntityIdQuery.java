package app.data.dao;

import o2.RoomDatabase;
import o2.SharedSQLiteStatement;

public final class DeleteLocalChangeByEntityIdQuery extends SharedSQLiteStatement {
    @Override
    public final String b() {
        return "DELETE FROM local_changes WHERE entity_id = ?";
    }

    public DeleteLocalChangeByEntityIdQuery(RoomDatabase database) {
        super(database);
    }
}
