package adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes one key_values row by its key (kind 1).
 */
public final class MultiEntityAdapter extends SharedSQLiteStatement {
    public final int kind;

    public MultiEntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `key_values` WHERE `key` = ?";
    }
}
