package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

public final class FloatDao_Impl implements FloatDao {
    public final AppDatabase_Impl __db;
    public final FloatInsertionAdapter __insertionAdapterOfFloatEntity;

    public FloatDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfFloatEntity = new FloatInsertionAdapter(database);
    }

    @Override
    public o2.m_2 observeLatestFloats() {
        final o2.l_2 _statement = o2.l_2.c(0, "SELECT * FROM floats GROUP BY mobile HAVING MAX(update_timestamp)");
        AppDatabase_Impl database = this.__db;
        String[] tableNames = {"floats"};
        FloatByMobileQuery floatByMobileQuery = new FloatByMobileQuery(this, _statement);
        return database.e.a(tableNames, false, floatByMobileQuery);
    }

    @Override
    public long insertFloat(FloatEntity floatEntity) {
        this.__db.b();
        this.__db.c();
        try {
            long rowId = this.__insertionAdapterOfFloatEntity.g(floatEntity);
            this.__db.p();
            return rowId;
        } finally {
            this.__db.m();
        }
    }
}
