package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;

/**
 * Inserts (or replaces) commissions rows (kind 1); an id of 0 lets SQLite assign one.
 */
public final class CommissionInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    public CommissionInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `commissions` (`id`,`commission`,`mobile`,`update_timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        CommissionEntity value = (CommissionEntity) entity;
        statement.bindLong(1, value.id);
        if (value.commission == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.commission);
        }
        if (value.mobile == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.mobile);
        }
        statement.bindLong(4, value.updateTimestamp);
    }
}
