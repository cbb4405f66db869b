package app.data.dao;

import converters.LiveDataConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.ThresholdEntity;

import java.util.Date;

public final class ThresholdInsertionAdapter extends o2.d_2 {
    public final ThresholdDaoImpl daoImpl;

    public ThresholdInsertionAdapter(ThresholdDaoImpl thresholdDaoImpl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.daoImpl = thresholdDaoImpl;
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `thresholds` (`currency`,`cashThreshold`,`dailyDebtThreshold`,`totalCashRequestToday`,`dailyFloatRequestLimit`,`createdAt`,`updatedAt`,`comment`,`agentUuid`,`autoApproveFloatRequest`,`totalFloatRequestToday`,`totalApprovedFloatRequestToday`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(s2.f_2 statement, Object entity) {
        ThresholdEntity thresholdEntity = (ThresholdEntity) entity;
        statement.I(1, thresholdEntity.getCurrency());
        statement.Z(2, thresholdEntity.getCashThreshold());
        statement.Z(3, thresholdEntity.getDailyDebtThreshold());
        statement.Z(4, thresholdEntity.getTotalCashRequestToday());
        statement.I(5, thresholdEntity.getDailyFloatRequestLimit());
        LiveDataConverter liveDataConverter = this.daoImpl.converter;
        Date createdAt = thresholdEntity.getCreatedAt();
        statement.w0(6, createdAt != null ? createdAt.getTime() : 0L);
        Date updatedAt = thresholdEntity.getUpdatedAt();
        statement.w0(7, updatedAt != null ? updatedAt.getTime() : 0L);
        statement.I(8, thresholdEntity.getComment());
        statement.I(9, thresholdEntity.getAgentUuid());
        statement.w0(10, thresholdEntity.isAutoApproveFloatRequest() ? 1L : 0L);
        statement.Z(11, thresholdEntity.getTotalFloatRequestToday());
        statement.Z(12, thresholdEntity.getTotalApprovedFloatRequestToday());
        statement.I(13, thresholdEntity.getUuid());
    }
}
