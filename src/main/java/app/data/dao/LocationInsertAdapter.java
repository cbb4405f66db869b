/*
 * Binds each LocationEntity into Room's upsert statement for the locations table, filling the four
 * placeholders in the order createQuery lists the columns.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrorex.zenrorex.data.db.entity.LocationEntity;

public final class LocationInsertAdapter extends EntityInsertionAdapter {
    public LocationInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // On a uniqueness conflict SQLite replaces the existing row, so inserting the same
        // location again overwrites it.
        return "INSERT OR REPLACE INTO `locations` (`id`,`name`,`type`,`parent_id`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        LocationEntity locationEntity = (LocationEntity) obj;
        // The id and parent id are always bound as integers, while the name and type bind NULL
        // when absent.
        supportSQLiteStatement.bindLong(1, locationEntity.getId());
        if (locationEntity.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, locationEntity.getName());
        }
        if (locationEntity.getType() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, locationEntity.getType());
        }
        supportSQLiteStatement.bindLong(4, locationEntity.getParentId());
    }
}
