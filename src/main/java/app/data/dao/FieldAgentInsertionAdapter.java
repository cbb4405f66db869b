/*
 * Binds a FieldAgentEntity to the twelve placeholders of an insert into field_agents. Room
 * prepares the statement from createQuery and calls bind once for each entity. INSERT OR REPLACE
 * replaces a row that clashes on a unique key instead of failing. Nullable text and date values
 * bind SQL NULL, and dates are stored as epoch millis through DateConverter.
 */
package app.data.dao;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.Date;

public final class FieldAgentInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public final FieldAgentDaoImpl daoImpl;

    public FieldAgentInsertionAdapter(FieldAgentDaoImpl fieldAgentDaoImpl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.daoImpl = fieldAgentDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The column list must match the bind indexes below one for one; a new column needs both a
        // placeholder and a bind call at the same position.
        return "INSERT OR REPLACE INTO `field_agents` (`uuid`,`name`,`phone_number`,`is_active`,`created_at`,`updated_at`,`profile_photo_url`,`distance`,`estimated_arrival`,`cash_level`,`float_manager_cash_balance`,`position_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        FieldAgentEntity fieldAgentEntity = (FieldAgentEntity) entity;
        // uuid is bound with no null branch, so every entity needs one before it is inserted.
        statement.bindString(1, fieldAgentEntity.getUuid());
        if (fieldAgentEntity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fieldAgentEntity.getName());
        }
        if (fieldAgentEntity.getPhoneNumber() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fieldAgentEntity.getPhoneNumber());
        }
        // The boolean is stored as 1 or 0, which is what the read side's nonzero test expects.
        statement.bindLong(4, fieldAgentEntity.isActive() ? 1L : 0L);
        DateConverter dateConverter = this.daoImpl.dateConverter;
        Date createdAt = fieldAgentEntity.getCreatedAt();
        dateConverter.getClass();
        // The Date becomes epoch millis; a null result binds NULL, so the row keeps no timestamp.
        Long createdAtMillis = DateConverter.toTimestamp(createdAt);
        if (createdAtMillis == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, createdAtMillis.longValue());
        }
        Date updatedAt = fieldAgentEntity.getUpdatedAt();
        dateConverter.getClass();
        Long updatedAtMillis = DateConverter.toTimestamp(updatedAt);
        if (updatedAtMillis == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, updatedAtMillis.longValue());
        }
        if (fieldAgentEntity.getProfilePhotoUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, fieldAgentEntity.getProfilePhotoUrl());
        }
        // distance, float_manager_cash_balance and position_id are bound with no null branch.
        statement.bindDouble(8, fieldAgentEntity.getDistance());
        if (fieldAgentEntity.getEstimatedArrival() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, fieldAgentEntity.getEstimatedArrival());
        }
        if (fieldAgentEntity.getCashLevel() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, fieldAgentEntity.getCashLevel());
        }
        statement.bindDouble(11, fieldAgentEntity.getFloatManagerCashBalance());
        statement.bindLong(12, fieldAgentEntity.getPositionId());
    }
}
