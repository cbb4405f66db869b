/*
 * Room schema migration that adds a nullable REAL column float_manager_balance to agents; rows
 * that existed before the upgrade hold NULL in it until written.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddAgentsFloatManagerBalanceMigration extends Migration {
    public AddAgentsFloatManagerBalanceMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase migrationDatabase) {
        migrationDatabase.execSQL("ALTER TABLE `agents` ADD COLUMN `float_manager_balance` REAL");
    }
}
