/*
 * Room migration whose variant picks one change: 0 adds three columns to float_cash_transactions,
 * and any other value adds three nullable amount columns to loans.
 */
package app.data.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Applies a migration/upgrade operation to the Room database schema.
 *
 *
 */
public final class FloatCashFlagsLoansMigration extends Migration
{
    public final int variant;

    public FloatCashFlagsLoansMigration(final int startVersion, final int endVersion, final int variant)
    {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {

        switch (variant) {

            case 0:
                // SQLite adds one column per ALTER statement. The table must already exist, and
                // FloatCashTransactionsMigration variant 0 is what creates it.
                database.execSQL("ALTER TABLE `float_cash_transactions` ADD COLUMN `connInitiationFlag` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `float_cash_transactions` ADD COLUMN `packetSizeFlag` TEXT DEFAULT NULL");
                // A NOT NULL column added to a table that already has rows needs a default, so
                // existing rows get retryCount 0.
                database.execSQL("ALTER TABLE `float_cash_transactions` ADD COLUMN `retryCount` INTEGER NOT NULL DEFAULT 0");

                break;
            default: database.execSQL("ALTER TABLE `loans` ADD COLUMN `amount_due` REAL");
                database.execSQL("ALTER TABLE `loans` ADD COLUMN `amount_paid` REAL");
                database.execSQL("ALTER TABLE `loans` ADD COLUMN `amount_outstanding` REAL");
                break;
        }

    }


}
