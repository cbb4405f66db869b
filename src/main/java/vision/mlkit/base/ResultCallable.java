/*
 * Runs a Room query against a commission DAO's database and maps the first row, if there is one,
 * to a CommissionEntity; an empty cursor gives null. The cursor is closed in finally on every
 * path. The query object is released in finalize when variant is 1, and the only constructor sets
 * variant to 1.
 */
package vision.mlkit.base;

import android.database.Cursor;

import app.data.dao.CommissionDao;
import app.data.dao.CommissionDao2;

import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;

import java.io.Closeable;
import java.util.HashMap;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;


public final class ResultCallable implements Callable {
    public final int variant;
    public final Object argument;
    public final Closeable resource;

    /**
     * Sets variant to 1, so finalize releases the query, while call still takes the default
     * branch.
     */
    public ResultCallable(CommissionDao commissionDao, RoomSQLiteQuery query) {
        this.variant = 1;
        this.argument = commissionDao;
        this.resource = query;
    }

    @Override
    public final Object call() throws Exception {
        Closeable closeable = this.resource;
        Object obj = this.argument;
        switch (this.variant) {
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query(((CommissionDao2) obj).database, (RoomSQLiteQuery) closeable, false);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                    // from the result.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int commissionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commission");
                    int mobileIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
                    int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "update_timestamp");
                    CommissionEntity commissionEntity = null;
                    String mobile = null;
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        // Commission and mobile map SQL NULL to null; id and update_timestamp are
                        // read with no null check.
                        String commission = cursor.isNull(commissionIndex) ? null : cursor.getString(commissionIndex);
                        if (!cursor.isNull(mobileIndex)) {
                            mobile = cursor.getString(mobileIndex);
                        }
                        commissionEntity = new CommissionEntity(id, commission, mobile, cursor.getLong(timestampIndex));
                    }
                    return commissionEntity;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.variant) {
            case 1:
                ((RoomSQLiteQuery) this.resource).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
