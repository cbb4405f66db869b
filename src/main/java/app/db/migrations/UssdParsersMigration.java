/*
 * Rebuilds two tables with the same rename, create, copy and drop sequence. ussd_parsers gains
 * telco and target and takes its category from the old act column. transactions gets a text uuid
 * primary key in place of id, loses the id column and gains agent_uuid. The transactions indexes
 * are then created again on the new table.
 */
package app.db.migrations;

import dbutil.MigrationSqlHelper;

public final class UssdParsersMigration extends androidx.room.migration.Migration {
    public UssdParsersMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Only the listed columns are copied, so telco and target start NULL for every old parser
        // row, and the old table must have an act column.
        MigrationSqlHelper.executeAll(db, "ALTER TABLE `ussd_parsers` RENAME TO `_ussd_parsers_old`", "CREATE TABLE IF NOT EXISTS `ussd_parsers` (`id` INTEGER NOT NULL, `sender` TEXT, `category` TEXT, `status` TEXT, `regex` TEXT, `telco` TEXT, `target` TEXT, PRIMARY KEY(`id`))", "INSERT INTO `ussd_parsers` (`id`, `sender`, `category`, `status`, `regex`) SELECT `id`, `sender`, `act`, `status`, `regex` FROM `_ussd_parsers_old`", "DROP TABLE `_ussd_parsers_old`");
        // uuid becomes the NOT NULL primary key, so the INSERT fails if any old row has a null or
        // repeated uuid. agent_uuid is left NULL on every copied row.
        MigrationSqlHelper.executeAll(db, "ALTER TABLE `transactions` RENAME TO `_transactions_old`", "CREATE TABLE IF NOT EXISTS `transactions` (`uuid` TEXT NOT NULL PRIMARY KEY, `action_id` TEXT,`mobile` TEXT, `ussd_messages` TEXT, `request_timestamp` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `status` TEXT, `status_meaning` TEXT, `status_description` TEXT, `transaction_extras` TEXT, `category` TEXT, `balance` TEXT, `amount` TEXT, `telco` TEXT, `error` TEXT, `location` TEXT, `app_version` TEXT, `android_version` TEXT, `sim_imei` TEXT, `sim_imsi` TEXT, `client_name` TEXT, `commission` REAL, `user_id` TEXT, `source` TEXT, `external_id` TEXT, `agent_uuid` TEXT )", "INSERT INTO `transactions` (`uuid`,`action_id`,`mobile`,`ussd_messages`,`request_timestamp`,`update_timestamp`,`status`,`status_meaning`,`status_description`,`transaction_extras`,`category`,`balance`,`amount`,`telco`,`error`,`location`,`app_version`,`android_version`,`sim_imei`,`sim_imsi`,`client_name`,`commission`,`user_id`,`source`,`external_id`) SELECT `uuid`,`action_id`,`mobile`,`ussd_messages`,`request_timestamp`,`update_timestamp`,`status`,`status_meaning`,`status_description`,`transaction_extras`,`category`,`balance`,`amount`,`telco`,`error`,`location`,`app_version`,`android_version`,`sim_imei`,`sim_imsi`,`client_name`,`commission`,`user_id`,`source`,`external_id` FROM _transactions_old;", "DROP TABLE `_transactions_old`;");
        // The renamed table carries its indexes with it and dropping it removes them, so these
        // index names are free to be created again.
        db.execSQL("CREATE UNIQUE INDEX index_transactions_uuid ON transactions (uuid)");
        db.execSQL("CREATE INDEX index_transactions_action_id ON transactions (action_id)");
    }
}
