/*
 * Creates experimental_flags, holding a flag name, a stored API response text and a required
 * is_json integer, and does nothing if the table exists.
 */
package app.db.migrations;

public final class ExperimentalFlagsMigration extends androidx.room.migration.Migration {
    public ExperimentalFlagsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `experimental_flags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flag_name` TEXT, `api_response` TEXT, `is_json` INTEGER NOT NULL)");
    }
}
