package app.data.dao;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.List;

public final class FieldAgentDaoImpl implements FieldAgentDao {
    public final AppDatabase_Impl database;
    public final FieldAgentInsertionAdapter insertionAdapter;
    public final DateConverter dateConverter = new DateConverter();

    public FieldAgentDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertionAdapter = new FieldAgentInsertionAdapter(this, appDatabase_Impl);
    }

    @Override
    public final void insertAll(List<FieldAgentEntity> agents) {
        AppDatabase_Impl database = this.database;
        database.b();
        database.c();
        try {
            this.insertionAdapter.e(agents);
            database.p();
        } finally {
            database.m();
        }
    }

    @Override
    public final long insertAndReturnId(FieldAgentEntity agent) {
        AppDatabase_Impl database = this.database;
        database.b();
        database.c();
        try {
            long rowId = this.insertionAdapter.g(agent);
            database.p();
            return rowId;
        } finally {
            database.m();
        }
    }

    @Override
    public final o2.m_2 observeActiveByName(String namePattern) {
        o2.l_2 query = o2.l_2.c(1, "SELECT * FROM field_agents WHERE is_active = 1 AND name LIKE '%' || ? || '%'");
        query.I(1, namePattern);
        return this.database.e.a(new String[]{"field_agents"}, false, new FieldAgentListCallable(this, query));
    }

    @Override
    public final o2.m_2 observeByUuid(String uuid) {
        o2.l_2 query = o2.l_2.c(1, "SELECT * FROM field_agents WHERE uuid = ?");
        query.I(1, uuid);
        return this.database.e.a(new String[]{"field_agents"}, false, new FieldAgentByUuidCallable(this, query));
    }
}
