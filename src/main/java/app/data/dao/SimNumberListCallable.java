package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the sim_numbers rows a query selects, for the LiveData of {@link SimNumberDaoImpl}.
 */
public final class SimNumberListCallable implements Callable {
    public final SimNumberDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SimNumberListCallable(SimNumberDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            ArrayList<SimNumberEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SimNumberEntity entity = new SimNumberEntity();
                entity.setUuid(text(cursor, "uuid"));
                entity.setUserUuid(text(cursor, "user_uuid"));
                entity.setPhoneNumber(text(cursor, "phone_number"));
                entity.setBalance(text(cursor, "balance"));
                entity.setCategory(text(cursor, "category"));
                entity.setAgentId(text(cursor, "agent_id"));
                entity.setLineName(text(cursor, "line_name"));
                entity.setAgentUuid(text(cursor, "agent_uuid"));
                entity.setVerified(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_verified")) != 0);
                entity.setWalletId(text(cursor, "wallet_id"));
                entity.setIsAgentIdCorrect(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_agent_id_correct")) != 0);
                entity.setFieldAgentUuid(text(cursor, "field_agent_uuid"));
                entity.setCurrency(text(cursor, "currency"));
                entity.setTransactionEligible(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_transaction_eligible")) != 0);
                entity.setVerifiedAt(DateConverter.toDate(number(cursor, "verified_at")));
                entity.setCreatedAt(DateConverter.toDate(number(cursor, "created_at")));
                entity.setUpdatedAt(DateConverter.toDate(number(cursor, "updated_at")));
                result.add(entity);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long number(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
