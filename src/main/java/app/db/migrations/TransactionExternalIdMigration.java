/*
 * Adds a nullable external_id text column to transactions, so rows already present read NULL in
 * it.
 */
package app.db.migrations;

public final class TransactionExternalIdMigration extends androidx.room.migration.Migration {
    public TransactionExternalIdMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `transactions` ADD COLUMN `external_id` TEXT");
    }
}
