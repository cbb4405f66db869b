package app.db.migrations;

public final class FloatsMigration extends p2.a_2 {
    // Selects which of the two migrations this instance runs.
    public final int variant;

    public FloatsMigration(int startVersion, int endVersion, int variant) {
        this.variant = variant;
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        switch (this.variant) {
            case 0:
                db.G("CREATE TABLE IF NOT EXISTS `floats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobile` TEXT, `balance` TEXT, `update_timestamp` INTEGER NOT NULL )");
                return;
            default:
                db.G("ALTER TABLE `transactions` ADD COLUMN `currency` TEXT");
                db.G("ALTER TABLE `transactions` ADD COLUMN `reference` TEXT");
                db.G("ALTER TABLE `transactions` ADD COLUMN `account` TEXT");
                return;
        }
    }
}
