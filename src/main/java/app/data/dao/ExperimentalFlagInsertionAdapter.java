/*
 * One adapter class serves two tables, chosen by the kind passed at construction: 0 targets
 * experimental_flags, and any other value targets local_changes. b() supplies the SQL for that
 * kind and d() binds an entity of the matching type, so the two switches must stay in step.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;
import com.zenrorex.zenrorex.data.db.entity.LocalChangeEntity;

import o2.EntityInsertionAdapter;
import o2.RoomDatabase;
import s2.SupportSQLiteStatement;

public final class ExperimentalFlagInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    public ExperimentalFlagInsertionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String b() {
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
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // The cast assumes a kind 0 adapter is only given ExperimentalFlagEntityTwo
                // objects; any other type throws ClassCastException here.
                ExperimentalFlagEntityTwo experimentalFlagEntityTwo = (ExperimentalFlagEntityTwo) obj;
                supportSQLiteStatement.w0(1, experimentalFlagEntityTwo.getId());
                if (experimentalFlagEntityTwo.getFlagName() == null) {
                    supportSQLiteStatement.W(2);
                } else {
                    supportSQLiteStatement.I(2, experimentalFlagEntityTwo.getFlagName());
                }
                if (experimentalFlagEntityTwo.getApiResponse() == null) {
                    supportSQLiteStatement.W(3);
                } else {
                    supportSQLiteStatement.I(3, experimentalFlagEntityTwo.getApiResponse());
                }
                // isJson is stored as 1 for true and 0 for false.
                supportSQLiteStatement.w0(4, experimentalFlagEntityTwo.isJson() ? 1L : 0L);
                break;
            default:
                LocalChangeEntity localChangeEntity = (LocalChangeEntity) obj;
                // entityId is bound without a null check, while entity may be null and then goes
                // to W(2).
                supportSQLiteStatement.I(1, localChangeEntity.entityId);
                String str = localChangeEntity.entity;
                if (str == null) {
                    supportSQLiteStatement.W(2);
                } else {
                    supportSQLiteStatement.I(2, str);
                }
                break;
        }
    }
}
