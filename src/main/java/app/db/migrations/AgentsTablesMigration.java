/*
 * Adds a status column to loans and builds the agent onboarding schema: agents, field_agents,
 * local_changes, locations, loan_payments, me and sim_numbers. It also adds unique indexes on the
 * uuid keys of agents and sim_numbers and an index on local_changes.entity_id. Statements are
 * passed in batches to MigrationSqlHelper.executeAll and the rest are sent one at a time through
 * execSQL. Every CREATE here uses IF NOT EXISTS, so the loans ALTER is the one step that needs a
 * set prior state.
 */
package app.db.migrations;

import dbutil.MigrationSqlHelper;

public final class AgentsTablesMigration extends androidx.room.migration.Migration {
    public AgentsTablesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // loans must already exist without a status column. New agents rows must supply the NOT
        // NULL counts, scores and flags, since those columns have no default.
        MigrationSqlHelper.executeAll(db, "ALTER TABLE `loans` ADD COLUMN `status` TEXT;", "CREATE TABLE IF NOT EXISTS `agents` (`uuid` TEXT NOT NULL, `step` INTEGER NOT NULL, `profile_photo_url` TEXT, `national_id_front_photo` TEXT, `national_id_back_photo` TEXT, `nationality` TEXT, `card_number` TEXT, `birthday` INTEGER, `email_address` TEXT, `address` TEXT, `pin` TEXT, `next_of_kin_relationship` TEXT, `next_of_kin_full_name` TEXT, `next_of_kin_phone_number` TEXT, `level_of_education` TEXT, `referred_by` TEXT, `referred_detail` TEXT, `agent_name` TEXT, `national_id` TEXT, `gender` TEXT, `location` TEXT, `business_type` TEXT, `country` TEXT, `transaction_count` REAL NOT NULL, `transaction_volume` REAL NOT NULL, `last_location` TEXT, `app_version` TEXT, `last_active_at` INTEGER, `credit_score` REAL NOT NULL, `is_verified` INTEGER NOT NULL, `is_verified_super_agent` INTEGER NOT NULL, `verified_at` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `is_primary_income` INTEGER NOT NULL, PRIMARY KEY(`uuid`));", "CREATE UNIQUE INDEX IF NOT EXISTS `index_agents_uuid` ON `agents` (`uuid`)", "CREATE TABLE IF NOT EXISTS `field_agents` (`uuid` TEXT NOT NULL, `name` TEXT, `phone_number` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`uuid`))");
        // LoansMigration also creates loan_payments with the same columns, so IF NOT EXISTS keeps
        // an existing table and its rows instead of failing.
        MigrationSqlHelper.executeAll(db, "CREATE TABLE IF NOT EXISTS `local_changes` (`entity_id` TEXT NOT NULL, `entity` TEXT, PRIMARY KEY(`entity_id`))", "CREATE INDEX IF NOT EXISTS `index_local_changes_entity_id` ON `local_changes` (`entity_id`);", "CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `parent_id` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `loan_payments` (`uuid` TEXT NOT NULL, `date` INTEGER, `amount` REAL, `type` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `me` (`uuid` TEXT NOT NULL, `phone_number` TEXT, `email` TEXT, `external_id` TEXT, `authenticated_by` TEXT, `role` TEXT, `agent_uuid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sim_numbers` (`uuid` TEXT NOT NULL, `user_uuid` TEXT, `phone_number` TEXT, `category` TEXT, `agent_id` TEXT, `line_name` TEXT, `agent_uuid` TEXT, `is_verified` INTEGER NOT NULL, `verified_at` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`uuid`))");
        // uuid is already the NOT NULL primary key of sim_numbers, so this unique index cannot
        // fail on existing rows; it only adds the named index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sim_numbers_uuid` ON `sim_numbers` (`uuid`)");
    }
}
