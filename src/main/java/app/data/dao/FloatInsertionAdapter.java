/*
 * Binds a FloatEntity's four fields, in column order, to the floats insert statement that Room
 * compiles from createQuery.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

public final class FloatInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns a new key. OR REPLACE makes a
        // row whose key already exists overwrite the old row.
        return "INSERT OR REPLACE INTO `floats` (`id`,`balance`,`mobile`,`update_timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    public FloatInsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        FloatEntity value = (FloatEntity) o;
        statement.bindLong(1, value.id);
        // Null text fields bind as SQL NULL rather than an empty string.
        if (value.balance == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.balance);
        }
        if (value.mobile == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.mobile);
        }
        statement.bindLong(4, value.updateTimestamp);
    }
}
