/*
 * Runs one Room query and maps every result row to a FloatAccountEntity, returned together in an
 * ArrayList. The constructor only stores the DAO and the query. call may run any number of times,
 * each time opening and closing its own cursor, and finalize releases the shared query once the
 * loader is unreachable.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FloatAccountListLoader implements Callable {
    public final AccountDao_Impl database;
    public final RoomSQLiteQuery query;

    public FloatAccountListLoader(AccountDao_Impl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The local Cursor shadows the query field; passing false tells DBUtil not to copy the
        // rows into a separate in-memory cursor.
        Cursor query = DBUtil.query(this.database.__db, this.query, false);
        try {
            // Each lookup throws if the result lacks that column, before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "accountNumber");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "accountHolder");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "currency");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "accountType");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "bankName");
            // Pre-sized to the row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                FloatAccountEntity floatAccountEntity = new FloatAccountEntity();
                floatAccountEntity.setUuid(query.getString(columnIndex));
                floatAccountEntity.setAccountNumber(query.getString(columnIndex2));
                floatAccountEntity.setAccountHolder(query.getString(columnIndex3));
                floatAccountEntity.setCurrency(query.getString(columnIndex4));
                floatAccountEntity.setAccountType(query.getString(columnIndex5));
                floatAccountEntity.setBankName(query.getString(columnIndex6));
                arrayList.add(floatAccountEntity);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
