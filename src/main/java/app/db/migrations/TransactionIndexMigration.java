/*
 * Runs one of two Room schema upgrades chosen by variant: 0 removes duplicate transactions and
 * indexes uuid and action_id, and any other value adds five columns to sim_numbers.
 */
package app.db.migrations;

import dbutil.MigrationSqlHelper;

public final class TransactionIndexMigration extends androidx.room.migration.Migration {
    // Selects which of the two migrations this instance runs.
    public final int variant;

    public TransactionIndexMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // Duplicates must go before the unique index is built, or building it fails. For
                // each uuid only the smallest id survives: ids 3, 7 and 9 sharing one uuid leave
                // row 3, and NULL uuids form one group as well.
                db.execSQL("DELETE FROM `transactions` WHERE id NOT IN (SELECT MIN(`id`) FROM `transactions` GROUP BY `uuid`)");
                db.execSQL("CREATE UNIQUE INDEX `index_transactions_uuid` ON `transactions`(`uuid`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_action_id` ON `transactions`(`action_id`)");
                return;
            default:
                MigrationSqlHelper.executeAll(db, 
                    "ALTER TABLE `sim_numbers` ADD COLUMN `wallet_id` TEXT",
                    "ALTER TABLE `sim_numbers` ADD COLUMN `is_agent_id_correct` INTEGER DEFAULT 0 NOT NULL",
                    "ALTER TABLE `sim_numbers` ADD COLUMN `field_agent_uuid` TEXT",
                    "ALTER TABLE `sim_numbers` ADD COLUMN `currency` TEXT"
                );
                // SQLite needs the DEFAULT to add a NOT NULL column, so every existing sim_numbers
                // row reads 0 here.
                db.execSQL("ALTER TABLE `sim_numbers` ADD COLUMN `is_transaction_eligible` INTEGER DEFAULT 0 NOT NULL");
                return;
        }
    }
}
