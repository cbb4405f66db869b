package app.data.dao;

import adapters.MultiEntityAdapter;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import o2.RoomDatabase;
import o2.RoomSQLiteQuery;

import java.util.List;

@SuppressWarnings("deprecation")
public final class KeyValueDao2 implements KeyValueDao {
    public final AppDatabase_Impl __db;

    public final MultiEntityInsertAdapter __insertionAdapterOfKeyValueEntity;

    public KeyValueDao2(AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfKeyValueEntity = new MultiEntityInsertAdapter(__db, 1);
        new MultiEntityAdapter(__db, 1);
    }

    @Override
    public o2.m_2 observeCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, "SELECT * FROM key_values");
        return ((RoomDatabase) __db).e.a(new String[] {"key_values"}, false, new KeyValueQueryCallable(this, _statement, 0));
    }

    @Override
    public o2.m_2 observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM key_values WHERE `key` = ? LIMIT 1");
        _statement.I(1, "FIELD_VISIT_AGENT_BALANCE");
        return ((RoomDatabase) __db).e.a(new String[] {"key_values"}, false, new KeyValueFirstCallable(this, _statement));
    }

    @Override
    public void insertAll(final List<KeyValueEntity> entries) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfKeyValueEntity.e(entries);
            __db.p();
        } finally {
            __db.m();
        }
    }
}
