package app.db.migrations;

public final class ExperimentalFlagsMigration extends p2.a_2 {
    public ExperimentalFlagsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        db.G("CREATE TABLE IF NOT EXISTS `experimental_flags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flag_name` TEXT, `api_response` TEXT, `is_json` INTEGER NOT NULL)");
    }
}
