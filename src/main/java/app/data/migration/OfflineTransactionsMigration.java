/*
 * Room migration whose variant picks one change. Variant 0 creates the offline_transactions and
 * offline_transaction_photos tables. Any other value adds columns to field_agents and agents and
 * creates latest_versions with a unique index on entity.
 */
package app.data.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dbutil.MigrationSqlHelper;

/**
 * Applies a migration/upgrade operation to the Room database schema.
 *
 *
 */
public final class OfflineTransactionsMigration extends Migration {
    public final int variant;

    public OfflineTransactionsMigration(final int startVersion, final int endVersion, final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant) {
            case 0:
                // Every column is NOT NULL, so each insert must fill all of them. Photos point to
                // their transaction only through transactionUuid, with no constraint joining the
                // two tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS `offline_transactions` (`uuid` TEXT NOT NULL, `transactionType` TEXT NOT NULL, `transactionData` TEXT NOT NULL, `isUploaded` INTEGER NOT NULL, `flags` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `offline_transaction_photos` (`uuid` TEXT NOT NULL, `transactionUuid` TEXT NOT NULL, `filePath` TEXT NOT NULL, `photoType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                break;
            default:
                // is_active and location_id are NOT NULL, so they need a default and existing rows
                // get 0; owner_type stays NULL.
                MigrationSqlHelper.executeAll(database, "ALTER TABLE `field_agents` ADD COLUMN `is_active` INTEGER NOT NULL DEFAULT 0;",
                        "ALTER TABLE `agents` ADD COLUMN `owner_type` TEXT;",
                        "ALTER TABLE `agents` ADD COLUMN `location_id` INTEGER NOT NULL DEFAULT 0;",
                        "CREATE TABLE IF NOT EXISTS `latest_versions` (`entity` TEXT NOT NULL,`version` TEXT, PRIMARY KEY(`entity`))");
                // Issued after the helper call, since the index needs latest_versions to exist.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_latest_versions_entity` ON `latest_versions` (`entity`)");
                break;
        }
    }
}
