/*
 * Inserts sim numbers and observes them by category, building the IN list to match the number of
 * categories requested. The insertion adapter receives this instance so that it can reuse the
 * dateConverter field when binding dates.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;

import java.util.List;

import androidx.room.util.StringUtil;
import androidx.room.util.StringUtil;
import app.util.DateConverter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

public final class SimNumberDaoImpl implements SimNumberDao {
    public final DateConverter dateConverter = new DateConverter();
    public final AppDatabase_Impl database;
    public final SimNumberInsertionAdapter simNumberInsertionAdapter;

    public SimNumberDaoImpl(AppDatabase_Impl appDatabase) {
        this.database = appDatabase;
        this.simNumberInsertionAdapter = new SimNumberInsertionAdapter(this, appDatabase);
    }

    @Override
    public List<Long> insertSimNumbers(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The List<Long> from h() is returned only after p() runs; if h() throws, m() still runs
            // and nothing is returned.
            List<Long> ids = this.simNumberInsertionAdapter.insertAndReturnIdsList((List) list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData observeSimNumbersByCategory(List list) {
        int size;
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT * FROM sim_numbers WHERE category IN (");
        // size is 1 for a null list and the list length otherwise, so a null list still yields one
        // placeholder, bound through W(1). The loop below fills positions 1 through size: for
        // example, [a, b] binds a at 1 and b at 2.
        if (list == null) {
            size = 1;
        } else {
            size = list.size();
        }
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        if (list == null) {
            query.bindNull(1);
        } else {
            int i = 1;
            for (String str : (List<String>) list) {
                query.bindString(i, str);
                i++;
            }
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"sim_numbers"}, false, new SimNumberListCallable(this, query));
    }
}
