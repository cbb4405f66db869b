/*
 * Computes the value behind FieldAgentDaoImpl.observeActiveByName by running its bound query and
 * mapping every row into a FieldAgentEntity, in cursor order. The invalidation tracker calls
 * call() again whenever field_agents changes, so the query is kept across runs and released only
 * when this object is finalized. No matching rows gives an empty list, not null.
 */
package app.data.dao;

import android.database.Cursor;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FieldAgentListCallable implements Callable {
    public final FieldAgentDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public FieldAgentListCallable(FieldAgentDaoImpl fieldAgentDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = fieldAgentDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        FieldAgentDaoImpl fieldAgentDaoImpl = this.dao;
        AppDatabase_Impl appDatabase_Impl = fieldAgentDaoImpl.database;
        androidx.room.RoomSQLiteQuery query = this.statement;
        DateConverter dateConverter = fieldAgentDaoImpl.dateConverter;
        Cursor cursor = androidx.room.util.DBUtil.query(appDatabase_Impl, query, false);
        try {
            // Each lookup throws if its column is absent, so a schema change fails here instead of
            // filling entities with the wrong data.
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
            // Sized to the row count, so adding every row does not grow the list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the loop visits each row once; zero rows
            // skip it and return the empty list.
            while (cursor.moveToNext()) {
                FieldAgentEntity fieldAgentEntity = new FieldAgentEntity();
                // uuid is read with no null branch; the nullable text columns map SQL NULL to Java
                // null.
                fieldAgentEntity.setUuid(cursor.getString(uuidIndex));
                fieldAgentEntity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                fieldAgentEntity.setPhoneNumber(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
                // Any nonzero is_active reads as true.
                fieldAgentEntity.setActive(cursor.getInt(isActiveIndex) != 0);
                // A NULL timestamp is passed to DateConverter.toDate as a null Long instead of 0.
                fieldAgentEntity.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                fieldAgentEntity.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))));
                fieldAgentEntity.setProfilePhotoUrl(cursor.isNull(profilePhotoUrlIndex) ? null : cursor.getString(profilePhotoUrlIndex));
                fieldAgentEntity.setDistance(cursor.getDouble(distanceIndex));
                fieldAgentEntity.setEstimatedArrival(cursor.isNull(estimatedArrivalIndex) ? null : cursor.getString(estimatedArrivalIndex));
                fieldAgentEntity.setCashLevel(cursor.isNull(cashLevelIndex) ? null : cursor.getString(cashLevelIndex));
                fieldAgentEntity.setFloatManagerCashBalance(cursor.getDouble(cashBalanceIndex));
                fieldAgentEntity.setPositionId(cursor.getInt(positionIdIndex));
                arrayList.add(fieldAgentEntity);
            }
            return arrayList;
        } finally {
            // Closes the cursor on every path; the query stays open for the next run.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query goes back to Room's pool only when this callable is garbage-collected.
        this.statement.release();
    }
}
