/*
 * Room migration whose variant picks one change: 0 adds raw_sim_numbers to agents and creates the
 * float_cash_transactions table, and any other value adds currency, term and term_unit to loans.
 */
package app.data.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Applies a migration/upgrade operation to the Room database schema.
 *
 *
 */
public final class FloatCashTransactionsMigration extends Migration
{
    /**
     * Only 0 is matched; every other value runs the loans branch.
     */
    public final int variant;

    public FloatCashTransactionsMigration(final int startVersion, final int endVersion, final int variant)
    {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {

        switch (variant) {
            case 0:
                database.execSQL("ALTER TABLE `agents` ADD COLUMN `raw_sim_numbers` TEXT DEFAULT NULL");

                // Nested objects such as fromAccount, agent and user are stored as TEXT, and flags
                // such as dirty and isUploaded as INTEGER. The table must exist before
                // FloatCashFlagsLoansMigration variant 0 alters it. Because of IF NOT EXISTS, a
                // table that is already present keeps its old columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `float_cash_transactions` (`uuid` TEXT NOT NULL, `status` TEXT, `requestType` TEXT, `phoneNumber` TEXT, `agentName` TEXT, `statusReason` TEXT, `reviewComment` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `isExpanded` INTEGER, `isFromOfflineSync` INTEGER, `fromAccountSignatureUrl` TEXT, `toAccountSignatureUrl` TEXT, `transactionType` TEXT, `direction` TEXT, `currency` TEXT, `toAccountId` TEXT, `fromAccountId` TEXT, `locationText` TEXT, `locationAccuracy` TEXT, `floatCashRequestUuid` TEXT, `comments` TEXT, `attachments` TEXT, `amount` REAL NOT NULL, `location` TEXT, `extraInfo` TEXT, `floatCashRequest` TEXT, `fromAccount` TEXT, `toAccount` TEXT, `floatAccountEntity` TEXT, `fieldAgent` TEXT, `agent` TEXT, `user` TEXT, `assignedFieldAgent` TEXT, `estimatedTimeToService` TEXT, `platform` TEXT, `transactionId` TEXT, `dirty` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL DEFAULT false, `assignedFieldAgentUuid` TEXT, `fromAccountSignatureUri` TEXT, `toAccountSignatureUri` TEXT, PRIMARY KEY(`uuid`))");
                break;
            default:
                // These columns start as NULL on existing rows. They are dropped again if the
                // loans rebuild in AccountsThresholdsMigration runs afterwards.
                database.execSQL("ALTER TABLE `loans` ADD COLUMN `currency` TEXT");
                database.execSQL("ALTER TABLE `loans` ADD COLUMN `term` TEXT");
                database.execSQL("ALTER TABLE `loans` ADD COLUMN `term_unit` TEXT");
                break;
        }
    }
}
