package app.data.dao;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.Date;

public final class FieldAgentInsertionAdapter extends o2.d_2 {
    public final FieldAgentDaoImpl daoImpl;

    public FieldAgentInsertionAdapter(FieldAgentDaoImpl fieldAgentDaoImpl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.daoImpl = fieldAgentDaoImpl;
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `field_agents` (`uuid`,`name`,`phone_number`,`is_active`,`created_at`,`updated_at`,`profile_photo_url`,`distance`,`estimated_arrival`,`cash_level`,`float_manager_cash_balance`,`position_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(s2.f_2 statement, Object entity) {
        FieldAgentEntity fieldAgentEntity = (FieldAgentEntity) entity;
        statement.I(1, fieldAgentEntity.getUuid());
        if (fieldAgentEntity.getName() == null) {
            statement.W(2);
        } else {
            statement.I(2, fieldAgentEntity.getName());
        }
        if (fieldAgentEntity.getPhoneNumber() == null) {
            statement.W(3);
        } else {
            statement.I(3, fieldAgentEntity.getPhoneNumber());
        }
        statement.w0(4, fieldAgentEntity.isActive() ? 1L : 0L);
        DateConverter dateConverter = this.daoImpl.dateConverter;
        Date createdAt = fieldAgentEntity.getCreatedAt();
        dateConverter.getClass();
        Long createdAtMillis = DateConverter.toTimestamp(createdAt);
        if (createdAtMillis == null) {
            statement.W(5);
        } else {
            statement.w0(5, createdAtMillis.longValue());
        }
        Date updatedAt = fieldAgentEntity.getUpdatedAt();
        dateConverter.getClass();
        Long updatedAtMillis = DateConverter.toTimestamp(updatedAt);
        if (updatedAtMillis == null) {
            statement.W(6);
        } else {
            statement.w0(6, updatedAtMillis.longValue());
        }
        if (fieldAgentEntity.getProfilePhotoUrl() == null) {
            statement.W(7);
        } else {
            statement.I(7, fieldAgentEntity.getProfilePhotoUrl());
        }
        statement.Z(8, fieldAgentEntity.getDistance());
        if (fieldAgentEntity.getEstimatedArrival() == null) {
            statement.W(9);
        } else {
            statement.I(9, fieldAgentEntity.getEstimatedArrival());
        }
        if (fieldAgentEntity.getCashLevel() == null) {
            statement.W(10);
        } else {
            statement.I(10, fieldAgentEntity.getCashLevel());
        }
        statement.Z(11, fieldAgentEntity.getFloatManagerCashBalance());
        statement.w0(12, fieldAgentEntity.getPositionId());
    }
}
