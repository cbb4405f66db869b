package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;

import java.util.ArrayList;

public final class AccountDao_Impl implements AccountDao {
    public final AppDatabase_Impl __db;
    public final N2.AccountInsertionAdapter __insertionAdapterOfAccount;

    public AccountDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfAccount = new N2.AccountInsertionAdapter(database, 1);
    }

    @Override
    public o2.m_2 getAccounts() {
        final o2.l_2 _statement = o2.l_2.c(0, "SELECT * FROM accounts");
        AppDatabase_Impl database = this.__db;
        String[] tableNames = {"accounts"};
        FloatAccountListLoader floatAccountListLoader = new FloatAccountListLoader(this, _statement);
        return database.e.a(tableNames, false, floatAccountListLoader);
    }

    @Override
    public void insertAll(ArrayList accounts) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfAccount.e(accounts);
            this.__db.p();
        } finally {
            this.__db.m();
        }
    }
}
