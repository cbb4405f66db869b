package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the me row with a given uuid (kind 1).
 */
public final class MeDeletionAdapter extends SharedSQLiteStatement {
    public final int kind;

    public MeDeletionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `me` WHERE `uuid` = ?";
    }
}
