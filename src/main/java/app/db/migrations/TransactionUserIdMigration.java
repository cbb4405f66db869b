/*
 * Adds a nullable user_id text column to transactions. Existing rows read NULL, and the column
 * must be absent beforehand.
 */
package app.db.migrations;

public final class TransactionUserIdMigration extends androidx.room.migration.Migration {
    public TransactionUserIdMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `transactions` ADD COLUMN `user_id` TEXT;");
    }
}
