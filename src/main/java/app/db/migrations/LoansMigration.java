/*
 * Creates loans, keyed by uuid with a required duration_in_months, and loan_payments. Both use IF
 * NOT EXISTS, so a rerun leaves existing tables and rows untouched.
 */
package app.db.migrations;

public final class LoansMigration extends androidx.room.migration.Migration {
    public LoansMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `loans` (`uuid` TEXT PRIMARY KEY NOT NULL, `loan_id` TEXT, `loan_amount` REAL, `duration_in_months` INTEGER NOT NULL, `monthly_interest` TEXT, `start_date` INTEGER, `end_date` INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS `loan_payments` (`uuid` TEXT PRIMARY KEY NOT NULL,`date` INTEGER,`amount` REAL,`type` TEXT);");
    }
}
