/*
 * Adds a nullable profile_photo_url text column to field_agents. Old rows read NULL, and the step
 * fails if the column already exists.
 */
package app.db.migrations;

public final class FieldAgentProfilePhotoMigration extends androidx.room.migration.Migration {
    public FieldAgentProfilePhotoMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `field_agents` ADD COLUMN `profile_photo_url` TEXT");
    }
}
