/*
 * Inserts sim numbers and observes them by category, building the IN list to match the number of
 * categories requested. The insertion adapter receives this instance so that it can reuse the
 * dateConverter field when binding dates.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;

import java.util.List;

import B6.CardViewUtils;
import C0.SqlBuilderUtil;
import C8.DateConverter;
import R5.QueryCallable;
import o2.LiveData;
import o2.RoomSQLiteQuery;
import z9.IdList;

public final class SimNumberDaoImpl implements SimNumberDao {
    public final DateConverter dateConverter = new DateConverter();
    public final AppDatabase_Impl database;
    public final SimNumberInsertionAdapter simNumberInsertionAdapter;

    public SimNumberDaoImpl(AppDatabase_Impl appDatabase) {
        this.database = appDatabase;
        this.simNumberInsertionAdapter = new SimNumberInsertionAdapter(this, appDatabase);
    }

    @Override
    public IdList insertSimNumbers(List list) {
        this.database.b();
        this.database.c();
        try {
            // The IdList from h() is returned only after p() runs; if h() throws, m() still runs
            // and nothing is returned.
            IdList ids = this.simNumberInsertionAdapter.h((List) list);
            this.database.p();
            return ids;
        } finally {
            this.database.m();
        }
    }

    @Override
    public LiveData observeSimNumbersByCategory(List list) {
        int size;
        StringBuilder builder = SqlBuilderUtil.newBuilder("SELECT * FROM sim_numbers WHERE category IN (");
        // size is 1 for a null list and the list length otherwise, so a null list still yields one
        // placeholder, bound through W(1). The loop below fills positions 1 through size: for
        // example, [a, b] binds a at 1 and b at 2.
        if (list == null) {
            size = 1;
        } else {
            size = list.size();
        }
        CardViewUtils.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.c(size, builder.toString());
        if (list == null) {
            query.W(1);
        } else {
            int i = 1;
            for (String str : (List<String>) list) {
                query.I(i, str);
                i++;
            }
        }
        return this.database.e.a(new String[]{"sim_numbers"}, false, new QueryCallable(this, 1, query));
    }
}
