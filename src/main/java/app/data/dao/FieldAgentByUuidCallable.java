package app.data.dao;

import android.database.Cursor;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.concurrent.Callable;

public final class FieldAgentByUuidCallable implements Callable {
    public final FieldAgentDaoImpl dao;
    public final o2.l_2 statement;

    public FieldAgentByUuidCallable(FieldAgentDaoImpl fieldAgentDaoImpl, o2.l_2 query) {
        this.dao = fieldAgentDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        FieldAgentEntity fieldAgentEntity;
        FieldAgentDaoImpl fieldAgentDaoImpl = this.dao;
        AppDatabase_Impl appDatabase_Impl = fieldAgentDaoImpl.database;
        o2.l_2 query = this.statement;
        DateConverter dateConverter = fieldAgentDaoImpl.dateConverter;
        Cursor cursor = q2.b_2.b(appDatabase_Impl, query, false);
        try {
            int uuidIndex = q2.a_2.b(cursor, "uuid");
            int nameIndex = q2.a_2.b(cursor, "name");
            int phoneNumberIndex = q2.a_2.b(cursor, "phone_number");
            int isActiveIndex = q2.a_2.b(cursor, "is_active");
            int createdAtIndex = q2.a_2.b(cursor, "created_at");
            int updatedAtIndex = q2.a_2.b(cursor, "updated_at");
            int profilePhotoUrlIndex = q2.a_2.b(cursor, "profile_photo_url");
            int distanceIndex = q2.a_2.b(cursor, "distance");
            int estimatedArrivalIndex = q2.a_2.b(cursor, "estimated_arrival");
            int cashLevelIndex = q2.a_2.b(cursor, "cash_level");
            int cashBalanceIndex = q2.a_2.b(cursor, "float_manager_cash_balance");
            int positionIdIndex = q2.a_2.b(cursor, "position_id");
            if (cursor.moveToFirst()) {
                FieldAgentEntity entity = new FieldAgentEntity();
                entity.setUuid(cursor.getString(uuidIndex));
                entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                entity.setPhoneNumber(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
                entity.setActive(cursor.getInt(isActiveIndex) != 0);
                entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))));
                entity.setProfilePhotoUrl(cursor.isNull(profilePhotoUrlIndex) ? null : cursor.getString(profilePhotoUrlIndex));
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
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.d();
    }
}
