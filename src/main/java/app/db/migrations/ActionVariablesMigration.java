/*
 * Runs one of two Room schema upgrades chosen by variant: 0 creates an action_variables table and
 * adds nullable mobile and location text columns to transactions, while any other value adds three
 * nullable uuid text columns to agents.
 */
package app.db.migrations;

public final class ActionVariablesMigration extends androidx.room.migration.Migration {
    // Selects which of the two migrations this instance runs.
    public final int variant;

    public ActionVariablesMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Only 0 is matched, so every other value, including negatives, takes the default branch.
        switch (this.variant) {
            case 0:
                // IF NOT EXISTS makes the create a no-op on an existing table, but each ALTER
                // below needs its column to be absent.
                db.execSQL("CREATE TABLE IF NOT EXISTS `action_variables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT)");
                db.execSQL("ALTER TABLE `transactions` ADD COLUMN `mobile` TEXT");
                db.execSQL("ALTER TABLE `transactions` ADD COLUMN `location` TEXT");
                return;
            default:
                db.execSQL("ALTER TABLE `agents` ADD COLUMN `super_agent_uuid` TEXT");
                db.execSQL("ALTER TABLE `agents` ADD COLUMN `field_agent_uuid` TEXT");
                db.execSQL("ALTER TABLE `agents` ADD COLUMN `kya_field_agent_uuid` TEXT");
                return;
        }
    }
}
