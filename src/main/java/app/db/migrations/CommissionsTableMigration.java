/*
 * Creates the commissions table with an autoincrement id and a required update_timestamp, and does
 * nothing if the table already exists.
 */
package app.db.migrations;

public final class CommissionsTableMigration extends androidx.room.migration.Migration {
    public CommissionsTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `commissions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commission` TEXT, `mobile` TEXT, `update_timestamp` INTEGER NOT NULL);");
    }
}
