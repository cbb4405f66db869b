/*
 * Room schema migration that extends field_agents with distance, estimated_arrival and cash_level,
 * one ALTER TABLE per column because SQLite adds a single column per statement.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddFieldAgentsTrackingColumnsMigration extends Migration {
    public AddFieldAgentsTrackingColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase migrationDatabase) {
        // NOT NULL requires the default, so existing rows get a distance of 0.
        migrationDatabase.execSQL("ALTER TABLE `field_agents` ADD COLUMN `distance` REAL NOT NULL DEFAULT 0;");
        migrationDatabase.execSQL("ALTER TABLE `field_agents` ADD COLUMN `estimated_arrival` TEXT;");
        migrationDatabase.execSQL("ALTER TABLE `field_agents` ADD COLUMN `cash_level` TEXT;");
    }
}
