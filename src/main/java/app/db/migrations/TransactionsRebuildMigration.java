/*
 * Runs one of two Room schema upgrades chosen by variant. Variant 0 rebuilds transactions without
 * its foreign key: it renames the old table, creates a fresh one, copies the rows, drops the old
 * copy and then adds the uuid and action_id indexes. Any other value adds a required position_id
 * column to field_agents.
 */
package app.db.migrations;

import dbutil.MigrationSqlHelper;

public final class TransactionsRebuildMigration extends androidx.room.migration.Migration {
    // Selects which of the two migrations this instance runs.
    public final int variant;

    public TransactionsRebuildMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // The rename has to come first so the new table can take the name transactions,
                // and the copy keeps each row's id.
                MigrationSqlHelper.executeAll(db, 
                    "ALTER TABLE `transactions` RENAME TO `_transactions_old`",
                    "CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `action_id` TEXT,`mobile` TEXT, `ussd_messages` TEXT, `request_timestamp` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `status` TEXT, `status_meaning` TEXT, `status_description` TEXT, `transaction_extras` TEXT, `category` TEXT, `balance` TEXT, `amount` TEXT, `telco` TEXT, `error` TEXT, `location` TEXT)",
                    "INSERT INTO `transactions` (id, uuid, action_id, mobile, ussd_messages,request_timestamp, update_timestamp, status, status_description, transaction_extras, category, balance, amount, telco, error, location) SELECT id, uuid, action_id, mobile, ussd_messages, request_timestamp, update_timestamp, status, status_description, transaction_extras, category, balance, amount, telco, error, location FROM `_transactions_old`;",
                    "DROP TABLE `_transactions_old`;"
                );
                // Rows are copied as they were, so duplicate uuids in the old table make this
                // unique index fail. The index is built only after the copy.
                db.execSQL("CREATE UNIQUE INDEX `index_transactions_uuid` ON `transactions`(`uuid`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_action_id` ON `transactions`(`action_id`)");
                return;
            default:
                // SQLite needs the DEFAULT to add a NOT NULL column to a table with rows, and each
                // existing row reads 0.
                db.execSQL("ALTER TABLE `field_agents` ADD COLUMN `position_id` INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }
}
