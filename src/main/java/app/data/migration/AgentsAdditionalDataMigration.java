/*
 * Room migration whose variant picks one change: 0 adds a nullable additionalData column to
 * agents, and any other value creates the ussd_parsers table.
 */
package app.data.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Applies a migration/upgrade operation to the Room database schema.
 *
 *
 */
public final class AgentsAdditionalDataMigration extends Migration
{
    public final int variant;

    public AgentsAdditionalDataMigration(final int startVersion, final int endVersion, final int variant)
    {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {

        switch (variant) {
            case 0:
                // SQLite has no IF NOT EXISTS for ADD COLUMN, so this fails if the column is
                // already there; existing rows read NULL.
                database.execSQL("ALTER TABLE `agents` ADD COLUMN `additionalData` TEXT DEFAULT NULL");
                break;
            default:
                database.execSQL("CREATE TABLE IF NOT EXISTS `ussd_parsers` (`id` INTEGER PRIMARY KEY NOT NULL, `status` TEXT, `sender` TEXT, `act` TEXT, `regex` TEXT )");
                break;
        }
    }


}
