package app.db.migrations;

public final class KeyValuesMigration extends p2.a_2 {
    public KeyValuesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        db.G("CREATE TABLE IF NOT EXISTS `key_values` (`key` TEXT PRIMARY KEY NOT NULL, `value` TEXT )");
    }
}
