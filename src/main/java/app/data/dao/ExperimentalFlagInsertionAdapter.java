/*
 * One adapter class serves two tables, chosen by the kind passed at construction: 0 targets
 * experimental_flags, and any other value targets local_changes. b() supplies the SQL for that
 * kind and d() binds an entity of the matching type, so the two switches must stay in step.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;
import com.zenrorex.zenrorex.data.db.entity.LocalChangeEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExperimentalFlagInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    public ExperimentalFlagInsertionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so a flag whose id is still 0
                // never stores 0 as its id.
                return "INSERT OR REPLACE INTO `experimental_flags` (`id`,`flag_name`,`api_response`,`is_json`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `local_changes` (`entity_id`,`entity`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // The cast assumes a kind 0 adapter is only given ExperimentalFlagEntityTwo
                // objects; any other type throws ClassCastException here.
                ExperimentalFlagEntityTwo experimentalFlagEntityTwo = (ExperimentalFlagEntityTwo) obj;
                supportSQLiteStatement.bindLong(1, experimentalFlagEntityTwo.getId());
                if (experimentalFlagEntityTwo.getFlagName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, experimentalFlagEntityTwo.getFlagName());
                }
                if (experimentalFlagEntityTwo.getApiResponse() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, experimentalFlagEntityTwo.getApiResponse());
                }
                // isJson is stored as 1 for true and 0 for false.
                supportSQLiteStatement.bindLong(4, experimentalFlagEntityTwo.isJson() ? 1L : 0L);
                break;
            default:
                LocalChangeEntity localChangeEntity = (LocalChangeEntity) obj;
                // entityId is bound without a null check, while entity may be null and then goes
                // to W(2).
                supportSQLiteStatement.bindString(1, localChangeEntity.entityId);
                String str = localChangeEntity.entity;
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str);
                }
                break;
        }
    }
}
