/*
 * Room schema migration that adds an integer has_pin column to agents; because the column is NOT
 * NULL, the DEFAULT 0 is what lets SQLite fill every existing row.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddAgentsHasPinMigration extends Migration {
    public AddAgentsHasPinMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase migrationDatabase) {
        migrationDatabase.execSQL("ALTER TABLE `agents` ADD COLUMN `has_pin` INTEGER NOT NULL DEFAULT 0");
    }
}
