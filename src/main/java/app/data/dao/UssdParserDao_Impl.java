package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.USSDParserEntity;

import java.util.ArrayList;
import java.util.List;

public final class UssdParserDao_Impl implements UssdParserDao {
    public final AppDatabase_Impl __db;
    public final UssdParserInsertAdapter __insertionAdapterOfUSSDParserEntity;

    public UssdParserDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfUSSDParserEntity = new UssdParserInsertAdapter(database);
        new UssdParserDeleteAllStatement(database);
    }

    @Override
    public final void insertAll(List<USSDParserEntity> parsers) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfUSSDParserEntity.e(parsers);
            this.__db.p();
        } finally {
            this.__db.m();
        }
    }

    @Override
    public final ArrayList<USSDParserEntity> getAll() {
        String _sql = "SELECT * FROM ussd_parsers";
        o2.l_2 _statement = o2.l_2.c(0, _sql);
        this.__db.b();
        Cursor _cursor = q2.b_2.b(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            int _cursorIndexOfSender = q2.a_2.b(_cursor, "sender");
            int _cursorIndexOfTarget = q2.a_2.b(_cursor, "target");
            int _cursorIndexOfTelco = q2.a_2.b(_cursor, "telco");
            int _cursorIndexOfCategory = q2.a_2.b(_cursor, "category");
            int _cursorIndexOfStatus = q2.a_2.b(_cursor, "status");
            int _cursorIndexOfRegex = q2.a_2.b(_cursor, "regex");
            ArrayList<USSDParserEntity> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                USSDParserEntity item = new USSDParserEntity();
                item.setId(_cursor.getInt(_cursorIndexOfId));
                String str = null;
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    item.setSender(null);
                } else {
                    item.setSender(_cursor.getString(_cursorIndexOfSender));
                }
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    item.setTarget(null);
                } else {
                    item.setTarget(_cursor.getString(_cursorIndexOfTarget));
                }
                if (_cursor.isNull(_cursorIndexOfTelco)) {
                    item.setTelco(null);
                } else {
                    item.setTelco(_cursor.getString(_cursorIndexOfTelco));
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    item.setCategory(null);
                } else {
                    item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    item.setStatus(null);
                } else {
                    item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                }
                if (!_cursor.isNull(_cursorIndexOfRegex)) {
                    str = _cursor.getString(_cursorIndexOfRegex);
                }
                item.setRegex(str);
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }
}
