package app.db.migrations;

public final class CommissionsTableMigration extends p2.a_2 {
    public CommissionsTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        db.G("CREATE TABLE IF NOT EXISTS `commissions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commission` TEXT, `mobile` TEXT, `update_timestamp` INTEGER NOT NULL);");
    }
}
