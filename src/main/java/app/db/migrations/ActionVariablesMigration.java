package app.db.migrations;

public final class ActionVariablesMigration extends p2.a_2 {
    // Selects which of the two migrations this instance runs.
    public final int variant;

    public ActionVariablesMigration(int startVersion, int endVersion, int variant) {
        this.variant = variant;
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        switch (this.variant) {
            case 0:
                db.G("CREATE TABLE IF NOT EXISTS `action_variables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT)");
                db.G("ALTER TABLE `transactions` ADD COLUMN `mobile` TEXT");
                db.G("ALTER TABLE `transactions` ADD COLUMN `location` TEXT");
                return;
            default:
                db.G("ALTER TABLE `agents` ADD COLUMN `super_agent_uuid` TEXT");
                db.G("ALTER TABLE `agents` ADD COLUMN `field_agent_uuid` TEXT");
                db.G("ALTER TABLE `agents` ADD COLUMN `kya_field_agent_uuid` TEXT");
                return;
        }
    }
}
