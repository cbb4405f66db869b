/*
 * Writes USSDParserEntity rows into ussd_parsers. createQuery gives a seven-column INSERT OR
 * REPLACE, and bind fills its parameters from the entity's getters in that column order.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.USSDParserEntity;

public final class UssdParserInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ussd_parsers` (`id`,`sender`,`target`,`telco`,`category`,`status`,`regex`) VALUES (?,?,?,?,?,?,?)";
    }

    public UssdParserInsertionAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * The Object is cast to USSDParserEntity, so any other type throws ClassCastException. Each
     * getter is called twice, once for the null test and once to bind, so the null test relies on
     * the getter returning the same value both times.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object uSSDParserEntity) {
        USSDParserEntity uSSDParserEntity2 = (USSDParserEntity) uSSDParserEntity;
        // id is always bound as an integer with no null case, so an id of 0 is stored as 0. If it
        // collides with an existing row's unique key, OR REPLACE replaces that row.
        supportSQLiteStatement.bindLong(1, (long) uSSDParserEntity2.getId());
        if (uSSDParserEntity2.getSender() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, uSSDParserEntity2.getSender());
        }
        if (uSSDParserEntity2.getTarget() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, uSSDParserEntity2.getTarget());
        }
        if (uSSDParserEntity2.getTelco() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, uSSDParserEntity2.getTelco());
        }
        if (uSSDParserEntity2.getCategory() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, uSSDParserEntity2.getCategory());
        }
        if (uSSDParserEntity2.getStatus() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, uSSDParserEntity2.getStatus());
        }
        if (uSSDParserEntity2.getRegex() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, uSSDParserEntity2.getRegex());
        }
    }
}
