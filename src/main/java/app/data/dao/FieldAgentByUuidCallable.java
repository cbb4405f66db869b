/*
 * Computes the value behind FieldAgentDaoImpl.observeByUuid by running its bound query and turning
 * the first row into a FieldAgentEntity, or null when no agent has that uuid. Room's invalidation
 * tracker calls call() again each time field_agents changes, so the same query object is rerun
 * many times. It is therefore released only when this callable is finalized. Column positions are
 * looked up by name on every run, so the SELECT's column order does not matter.
 */
package app.data.dao;

import android.database.Cursor;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.concurrent.Callable;

public final class FieldAgentByUuidCallable implements Callable {
    public final FieldAgentDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public FieldAgentByUuidCallable(FieldAgentDaoImpl fieldAgentDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = fieldAgentDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        FieldAgentEntity fieldAgentEntity;
        FieldAgentDaoImpl fieldAgentDaoImpl = this.dao;
        AppDatabase_Impl appDatabase_Impl = fieldAgentDaoImpl.database;
        androidx.room.RoomSQLiteQuery query = this.statement;
        DateConverter dateConverter = fieldAgentDaoImpl.dateConverter;
        Cursor cursor = androidx.room.util.DBUtil.query(appDatabase_Impl, query, false);
        try {
            // Each lookup throws if its column is absent, so a renamed or dropped column fails
            // here instead of filling the entity with the wrong data.
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int phoneNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int isActiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int profilePhotoUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_photo_url");
            int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            int estimatedArrivalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "estimated_arrival");
            int cashLevelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cash_level");
            int cashBalanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "float_manager_cash_balance");
            int positionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position_id");
            if (cursor.moveToFirst()) {
                FieldAgentEntity entity = new FieldAgentEntity();
                // uuid is read with no null branch, so it is treated as always present; the
                // nullable text columns below map SQL NULL to Java null.
                entity.setUuid(cursor.getString(uuidIndex));
                entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                entity.setPhoneNumber(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
                // is_active is stored as 0 or 1, and any nonzero value reads as true.
                entity.setActive(cursor.getInt(isActiveIndex) != 0);
                // Timestamps are stored as epoch millis; a NULL column is passed to
                // DateConverter.toDate as a null Long instead of being read as 0.
                entity.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                entity.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))));
                entity.setProfilePhotoUrl(cursor.isNull(profilePhotoUrlIndex) ? null : cursor.getString(profilePhotoUrlIndex));
                // distance, float_manager_cash_balance and position_id are read with no null
                // branch, unlike the text and date columns.
                entity.setDistance(cursor.getDouble(distanceIndex));
                entity.setEstimatedArrival(cursor.isNull(estimatedArrivalIndex) ? null : cursor.getString(estimatedArrivalIndex));
                entity.setCashLevel(cursor.isNull(cashLevelIndex) ? null : cursor.getString(cashLevelIndex));
                entity.setFloatManagerCashBalance(cursor.getDouble(cashBalanceIndex));
                entity.setPositionId(cursor.getInt(positionIdIndex));
                fieldAgentEntity = entity;
            } else {
                fieldAgentEntity = null;
            }
            return fieldAgentEntity;
        } finally {
            // Closes the cursor on every path, even when a column lookup throws; the query stays
            // open for the next run.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when this object is garbage-collected, because the
        // LiveData may rerun it many times before then.
        this.statement.release();
    }
}
