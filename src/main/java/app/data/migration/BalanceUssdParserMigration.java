/*
 * Room migration whose variant picks one change: 0 creates the balance table with a unique index
 * on id, and any other value creates the ussd_parser table.
 */
package app.data.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Applies a migration/upgrade operation to the Room database schema.
 *
 *
 */
public final class BalanceUssdParserMigration extends Migration
{
    public final int variant;

    public BalanceUssdParserMigration(final int startVersion, final int endVersion, final int variant)
    {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {

        switch (variant) {
            case 0:
                // AUTOINCREMENT makes SQLite hand out ids that only grow and are not reused after
                // deletes.
                database.execSQL("CREATE TABLE IF NOT EXISTS `balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`reference` TEXT, `pin` TEXT, `currency` TEXT, "
                        + "`balance` REAL NOT NULL, `commission` REAL NOT NULL)");

                // Runs after the table is created, since the index needs it; IF NOT EXISTS lets a
                // repeated run pass.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_balance_id` ON `balance` (`id`)");

                break;
            default:
                database.execSQL("CREATE TABLE IF NOT EXISTS `ussd_parser` (`id` INTEGER PRIMARY KEY NOT NULL, `status` TEXT, `regex` TEXT )");
                break;
        }
    }


}
