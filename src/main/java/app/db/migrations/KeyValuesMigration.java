/*
 * Creates key_values, whose NOT NULL text key is the primary key, so each key holds at most one
 * nullable value.
 */
package app.db.migrations;

public final class KeyValuesMigration extends androidx.room.migration.Migration {
    public KeyValuesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `key_values` (`key` TEXT PRIMARY KEY NOT NULL, `value` TEXT )");
    }
}
