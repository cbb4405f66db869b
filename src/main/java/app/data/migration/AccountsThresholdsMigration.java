/*
 * Room migration that runs one of two schema changes, chosen by the variant fixed at construction.
 * Variant 0 creates the accounts and thresholds tables, and any other value rebuilds the loans
 * table through a temporary copy. Room uses the start and end versions passed to the superclass to
 * decide when migrate runs.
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
public final class AccountsThresholdsMigration extends Migration {
    /**
     * Selects the branch in migrate. Only 0 is matched, so 1, 2 or -1 all run the loans rebuild.
     */
    public final int variant;

    public AccountsThresholdsMigration(final int startVersion, final int endVersion, final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant) {
            case 0:
                database.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`uuid` TEXT NOT NULL, "
                        + "`accountNumber` TEXT, `accountHolder` TEXT, `currency` TEXT, "
                        + "`accountType` TEXT, `bankName` TEXT, PRIMARY KEY(`uuid`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `thresholds` (`currency` TEXT, "
                        + "`cashThreshold` REAL NOT NULL, `dailyDebtThreshold` REAL NOT NULL, "
                        + "`totalCashRequestToday` REAL NOT NULL, `dailyFloatRequestLimit` TEXT, "
                        + "`createdAt` INTEGER, `updatedAt` INTEGER, `comment` TEXT, "
                        + "`agentUuid` TEXT, `autoApproveFloatRequest` INTEGER NOT NULL, "
                        + "`totalFloatRequestToday` REAL NOT NULL, "
                        + "`totalApprovedFloatRequestToday` REAL NOT NULL, `uuid` TEXT NOT NULL, "
                        + "PRIMARY KEY(`uuid`))");
                break;
            default:
                // The four statements only work in this order: create loans_temp, copy the rows,
                // drop loans, then rename the copy. The copy keeps just the eight listed columns,
                // so any other loans column, such as those added by the other loans migrations, is
                // lost if it exists before this runs. An old row whose duration_in_months is null
                // breaks the copy's NOT NULL rule.
                MigrationSqlHelper.executeAll(database,
                        "CREATE TABLE IF NOT EXISTS `loans_temp`(`uuid` TEXT NOT NULL, `loan_id` TEXT, `status` TEXT, `loan_amount` REAL, `duration_in_months` REAL NOT NULL, `monthly_interest` TEXT, `start_date` INTEGER, `end_date` INTEGER, PRIMARY KEY(`uuid`))",
                        "INSERT INTO `loans_temp` (`uuid`,`loan_id`,`status`,`loan_amount`,`duration_in_months`,`monthly_interest`,`start_date`,`end_date`)SELECT `uuid`,`loan_id`,`status`,`loan_amount`,`duration_in_months`,`monthly_interest`,`start_date`,`end_date`FROM `loans`;",
                        "DROP TABLE `loans`;", "ALTER TABLE `loans_temp` RENAME TO `loans`;");
                break;
        }
    }
}
