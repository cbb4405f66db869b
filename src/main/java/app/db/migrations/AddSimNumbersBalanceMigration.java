/*
 * Room schema migration that adds a nullable text column named balance to sim_numbers; rows
 * already stored read NULL there until written.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddSimNumbersBalanceMigration extends Migration {
    public AddSimNumbersBalanceMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase migrationDatabase) {
        migrationDatabase.execSQL("ALTER TABLE `sim_numbers` ADD COLUMN `balance` TEXT");
    }
}
