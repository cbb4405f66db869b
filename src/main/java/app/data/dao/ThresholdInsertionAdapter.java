/*
 * Binds a ThresholdEntity to the thirteen placeholders of an INSERT OR REPLACE into thresholds, so
 * a row that clashes on a unique key is replaced. Room prepares the statement from createQuery and
 * calls bind once for each entity in the list given to ThresholdDaoImpl.insertAll.
 */
package app.data.dao;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.ThresholdEntity;

import java.util.Date;

public final class ThresholdInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public final ThresholdDaoImpl daoImpl;

    public ThresholdInsertionAdapter(ThresholdDaoImpl thresholdDaoImpl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.daoImpl = thresholdDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The column list must match the bind indexes below one for one.
        return "INSERT OR REPLACE INTO `thresholds` (`currency`,`cashThreshold`,`dailyDebtThreshold`,`totalCashRequestToday`,`dailyFloatRequestLimit`,`createdAt`,`updatedAt`,`comment`,`agentUuid`,`autoApproveFloatRequest`,`totalFloatRequestToday`,`totalApprovedFloatRequestToday`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        ThresholdEntity thresholdEntity = (ThresholdEntity) entity;
        // The text columns currency, dailyFloatRequestLimit, comment, agentUuid and uuid are bound
        // with no null branch, so each needs a value before insert.
        statement.bindString(1, thresholdEntity.getCurrency());
        statement.bindDouble(2, thresholdEntity.getCashThreshold());
        statement.bindDouble(3, thresholdEntity.getDailyDebtThreshold());
        statement.bindDouble(4, thresholdEntity.getTotalCashRequestToday());
        // dailyFloatRequestLimit is bound as text, while the other amounts are bound as doubles.
        statement.bindString(5, thresholdEntity.getDailyFloatRequestLimit());
        DateConverter liveDataConverter = this.daoImpl.converter;
        Date createdAt = thresholdEntity.getCreatedAt();
        // Dates are stored as epoch millis. A missing date is written as 0 rather than NULL, so a
        // reader sees it as the epoch itself.
        statement.bindLong(6, createdAt != null ? createdAt.getTime() : 0L);
        Date updatedAt = thresholdEntity.getUpdatedAt();
        statement.bindLong(7, updatedAt != null ? updatedAt.getTime() : 0L);
        statement.bindString(8, thresholdEntity.getComment());
        statement.bindString(9, thresholdEntity.getAgentUuid());
        // The flag is stored as 1 or 0.
        statement.bindLong(10, thresholdEntity.isAutoApproveFloatRequest() ? 1L : 0L);
        statement.bindDouble(11, thresholdEntity.getTotalFloatRequestToday());
        statement.bindDouble(12, thresholdEntity.getTotalApprovedFloatRequestToday());
        statement.bindString(13, thresholdEntity.getUuid());
    }
}
