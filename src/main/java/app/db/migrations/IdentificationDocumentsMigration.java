/*
 * Drops the ussd_parser table and adds marital_status and errors to agents. It creates
 * identification_documents and agent_contracts, each with a unique index on its uuid key. The
 * first four statements are passed to MigrationSqlHelper.executeAll and the rest run through
 * execSQL.
 */
package app.db.migrations;

import dbutil.MigrationSqlHelper;

public final class IdentificationDocumentsMigration extends androidx.room.migration.Migration {
    public IdentificationDocumentsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // DROP with IF EXISTS is a no-op where ussd_parser never existed, but agents must exist
        // and lack both new columns for the two ALTERs.
        MigrationSqlHelper.executeAll(db, "DROP TABLE IF EXISTS `ussd_parser`", "ALTER TABLE `agents` ADD COLUMN `marital_status` TEXT", "ALTER TABLE `agents` ADD COLUMN `errors` TEXT", "CREATE TABLE IF NOT EXISTS `identification_documents` (`uuid` TEXT NOT NULL, `agent_uuid` TEXT, `name` TEXT, `idNumber` TEXT, `location` TEXT, `type` TEXT, `gender` TEXT, `comment` TEXT, `is_verified` INTEGER NOT NULL, `front_photo` TEXT, `back_photo` TEXT, `birthday` INTEGER, `issued_date` INTEGER, `expiry_date` INTEGER, `created_at` INTEGER, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_identification_documents_uuid` ON `identification_documents` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `agent_contracts` (`uuid` TEXT NOT NULL, `agent_uuid` TEXT NOT NULL, `status` TEXT, `signature_url` TEXT, `witness_signature_url` TEXT, `fraud_reason` TEXT, `friend_at_organization` TEXT, `politically_exposed_person` TEXT, `comment` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_contracts_uuid` ON `agent_contracts` (`uuid`)");
    }
}
