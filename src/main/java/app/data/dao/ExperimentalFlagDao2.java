package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;

public final class ExperimentalFlagDao2 implements ExperimentalFlagDao {
    public final AppDatabase_Impl database;
    public final ExperimentalFlagInsertionAdapter insertionAdapter;

    public ExperimentalFlagDao2(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertionAdapter = new ExperimentalFlagInsertionAdapter(appDatabase_Impl, 0);
    }

    @Override
    public final void insertFlag(ExperimentalFlagEntityTwo flag) {
        AppDatabase_Impl database = this.database;
        database.b();
        database.c();
        try {
            this.insertionAdapter.f(flag);
            database.p();
        } finally {
            database.m();
        }
    }

    @Override
    public final ExperimentalFlagEntityTwo getFlag(String flagName) {
        ExperimentalFlagEntityTwo flag;
        o2.l_2 query = o2.l_2.c(1, "SELECT * FROM experimental_flags WHERE flag_name=?");
        query.I(1, flagName);
        AppDatabase_Impl appDatabase_Impl = this.database;
        appDatabase_Impl.b();
        Cursor cursor = q2.b_2.b(appDatabase_Impl, query, false);
        try {
            int idIndex = q2.a_2.b(cursor, "id");
            int flagNameIndex = q2.a_2.b(cursor, "flag_name");
            int apiResponseIndex = q2.a_2.b(cursor, "api_response");
            int isJsonIndex = q2.a_2.b(cursor, "is_json");
            if (cursor.moveToFirst()) {
                String name = cursor.isNull(flagNameIndex) ? null : cursor.getString(flagNameIndex);
                String apiResponse = cursor.isNull(apiResponseIndex) ? null : cursor.getString(apiResponseIndex);
                boolean isJson = cursor.getInt(isJsonIndex) != 0;
                ExperimentalFlagEntityTwo entity = new ExperimentalFlagEntityTwo(name, apiResponse, isJson);
                entity.setId(cursor.getInt(idIndex));
                flag = entity;
            } else {
                flag = null;
            }
            return flag;
        } finally {
            cursor.close();
            query.d();
        }
    }
}
