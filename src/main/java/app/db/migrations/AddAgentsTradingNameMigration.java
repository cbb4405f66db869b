/*
 * Room schema migration that adds a nullable text column trading_name to agents; existing rows
 * read NULL in it until a value is written.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddAgentsTradingNameMigration extends Migration {
    public AddAgentsTradingNameMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase migrationDatabase) {
        migrationDatabase.execSQL("ALTER TABLE `agents` ADD COLUMN `trading_name` TEXT");
    }
}
