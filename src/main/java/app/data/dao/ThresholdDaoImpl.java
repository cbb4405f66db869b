package app.data.dao;

import converters.LiveDataConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;

import java.util.ArrayList;

public final class ThresholdDaoImpl implements ThresholdDao {
    public final AppDatabase_Impl database;
    public final LiveDataConverter converter = new LiveDataConverter();
    public final ThresholdInsertionAdapter insertionAdapter;

    public ThresholdDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertionAdapter = new ThresholdInsertionAdapter(this, appDatabase_Impl);
    }

    @Override
    public final void insertAll(ArrayList thresholds) {
        AppDatabase_Impl database = this.database;
        database.b();
        database.c();
        try {
            this.insertionAdapter.e(thresholds);
            database.p();
        } finally {
            database.m();
        }
    }
}
