/*
 * Runs one of two Room schema upgrades chosen by variant: 0 creates the actions table and a
 * transactions table whose action_id references actions.uid, and any other value adds a required
 * float_manager_cash_balance column to field_agents.
 */
package app.db.migrations;

public final class ActionsAndTransactionsMigration extends androidx.room.migration.Migration {
    // Selects which of the two migrations this instance runs.
    public final int variant;

    public ActionsAndTransactionsMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // The parent table keyed by uid is created before the transactions table that
                // points at it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `actions` (`uid` TEXT NOT NULL, `action_name` TEXT NOT NULL, `action_network` TEXT NOT NULL, `action_sim` TEXT NOT NULL, `action_variables` TEXT, `action_pin` TEXT, PRIMARY KEY(`uid`))");
                // With foreign keys enforced, the cascade rules mean changing an action's uid
                // rewrites action_id in its transactions, and deleting the action deletes them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `action_id` TEXT, `ussd_messages` TEXT, `request_timestamp` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `status` TEXT,`status_meaning` TEXT, `status_description` TEXT, `transaction_extras` TEXT, `category` TEXT, `balance` TEXT, `amount` TEXT, `telco` TEXT, `error` TEXT, FOREIGN KEY(`action_id`) REFERENCES `actions`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE)");
                return;
            default:
                // SQLite needs a non-null default to add a NOT NULL column, so every existing
                // field_agents row reads 0 after this step.
                db.execSQL("ALTER TABLE `field_agents` ADD COLUMN `float_manager_cash_balance` REAL NOT NULL DEFAULT 0");
                return;
        }
    }
}
