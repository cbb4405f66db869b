package dbutil;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs a batch of schema statements on a database, in the order given.
 */
public final class MigrationSqlHelper {
    private MigrationSqlHelper() {
    }

    public static void executeAll(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
