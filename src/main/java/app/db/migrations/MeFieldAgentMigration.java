/*
 * Adds a nullable field_agent_uuid text column to the me table, so existing rows read NULL there.
 */
package app.db.migrations;

public final class MeFieldAgentMigration extends androidx.room.migration.Migration {
    public MeFieldAgentMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `me` ADD COLUMN `field_agent_uuid` TEXT");
    }
}
