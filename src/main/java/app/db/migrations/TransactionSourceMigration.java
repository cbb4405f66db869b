/*
 * Room migration adding a text source column to transactions, for caller-chosen versions.
 */
package app.db.migrations;

public final class TransactionSourceMigration extends androidx.room.migration.Migration {
    public TransactionSourceMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Existing rows receive NULL, since no default is given.
        db.execSQL("ALTER TABLE `transactions` ADD COLUMN `source` TEXT");
    }
}
