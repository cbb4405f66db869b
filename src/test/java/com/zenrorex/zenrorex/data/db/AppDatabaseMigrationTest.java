package com.zenrorex.zenrorex.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.db.migrations.ActionsAndTransactionsMigration;
import app.di.ThreadPools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(testing.AppTestRunner.class)
public class AppDatabaseMigrationTest {

    @Test
    public void databaseAtFirstVersionMigratesToCurrentKeepingItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app opened its own (current) database at start; closed and deleted here, so the file starts at version 1.
        AppDatabase running = AppDatabase.instance;
        if (running != null) {
            ThreadPools.instance.workerExecutor.submit(() -> { }).get();
            ThreadPools.instance.workerExecutor.submit(() -> { }).get();
            running.close();
        }
        app.deleteDatabase("oparata226.db");
        // Version 1 as the first migration's SQL creates it, holding one transaction.
        SupportSQLiteOpenHelper v1 = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(app).name("oparata226.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                new ActionsAndTransactionsMigration(0, 1, 0).migrate(db);
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        v1.getWritableDatabase().execSQL("INSERT INTO transactions (uuid, request_timestamp, update_timestamp, status, category, amount, telco) VALUES (?, 1, 2, ?, ?, ?, ?)", new Object[]{"tx-1", "succeeded", "deposit", "10000", "MTN Uganda"});
        v1.close();

        AppDatabase db = AppDatabase.buildDatabase(app, new ThreadPools());
        SupportSQLiteDatabase opened = db.getOpenHelper().getWritableDatabase();
        assertEquals(43, opened.getVersion());
        assertTrue(app.getDatabasePath("oparata226.db").exists());
        try (Cursor cursor = opened.query("SELECT uuid, status, telco, commission FROM transactions")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("tx-1", cursor.getString(0));
            assertEquals("succeeded", cursor.getString(1));
            // 5 -> 7 names the telco by its id and stores the MTN deposit fee for 10,000.
            assertEquals("UG_MTN", cursor.getString(2));
            assertEquals(175.0, cursor.getDouble(3), 0.001);
        }
        db.close();
    }
}
