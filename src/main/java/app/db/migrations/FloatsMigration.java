/*
 * Runs one of two Room schema upgrades chosen by variant: 0 creates a floats table of mobile,
 * balance and a required update timestamp, and any other value adds currency, reference and
 * account text columns to transactions.
 */
package app.db.migrations;

public final class FloatsMigration extends androidx.room.migration.Migration {
    // Selects which of the two migrations this instance runs.
    public final int variant;

    public FloatsMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                db.execSQL("CREATE TABLE IF NOT EXISTS `floats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobile` TEXT, `balance` TEXT, `update_timestamp` INTEGER NOT NULL )");
                return;
            default:
                // SQLite's ADD COLUMN takes one column per statement, so three statements are
                // needed, and each needs its column to be absent.
                db.execSQL("ALTER TABLE `transactions` ADD COLUMN `currency` TEXT");
                db.execSQL("ALTER TABLE `transactions` ADD COLUMN `reference` TEXT");
                db.execSQL("ALTER TABLE `transactions` ADD COLUMN `account` TEXT");
                return;
        }
    }
}
