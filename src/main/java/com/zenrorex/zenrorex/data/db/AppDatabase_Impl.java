/*
 * Implements the concrete Room database behind AppDatabase. It builds and caches one DAO object
 * per accessor, and it creates, drops, clears and validates twenty-three SQLite tables. It also
 * gives Room its auto-migration list and type-converter requirements. Room calls createOpenHelper
 * once; the RoomOpenHelper delegate made there then runs createAllTables on a new file,
 * onValidateSchema after migrations, and onOpen, which stores the live connection and starts the
 * invalidation tracker. The table names are repeated separately in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema, so all five
 * lists must change together.
 */
package com.zenrorex.zenrorex.data.db;

import dbutil.MigrationSqlHelper;
import helpers.SchemaMessages;

import android.content.Context;

import app.data.dao.AccountDao;
import app.data.dao.AccountDao_Impl;
import app.data.dao.AgentContractDao;
import app.data.dao.AgentContractDaoImpl;
import app.data.dao.AgentDao;
import app.data.dao.AgentDaoImpl;
import app.data.dao.AgentDocumentDao;
import app.data.dao.AgentRelationsDao;
import app.data.dao.BalanceDao;
import app.data.dao.BalanceDaoImpl;
import app.data.dao.CommissionDao;
import app.data.dao.CommissionDao2;
import app.data.dao.ExperimentalFlagDao;
import app.data.dao.ExperimentalFlagDao2;
import app.data.dao.FieldAgentDao;
import app.data.dao.FieldAgentDaoImpl;
import app.data.dao.FloatCashDao;
import app.data.dao.FloatCashDaoImpl;
import app.data.dao.FloatDao;
import app.data.dao.FloatDao_Impl;
import app.data.dao.IdentificationDocumentDao;
import app.data.dao.IdentificationDocumentDaoImpl;
import app.data.dao.KeyValueDao;
import app.data.dao.KeyValueDao2;
import app.data.dao.LoanDao;
import app.data.dao.LoanDaoImpl;
import app.data.dao.LoanPaymentDao;
import app.data.dao.LoanPaymentDaoImpl;
import app.data.dao.LocalChangeDao;
import app.data.dao.LocalChangeDaoImpl;
import app.data.dao.LocationDao;
import app.data.dao.LocationDao_Impl;
import app.data.dao.MeAndAgentDao;
import app.data.dao.MeDao;
import app.data.dao.SimNumberDao;
import app.data.dao.SimNumberDaoImpl;
import app.data.dao.ThresholdDao;
import app.data.dao.ThresholdDaoImpl;
import app.data.dao.TransactionDao;
import app.data.dao.TransactionDaoImpl;
import app.data.dao.UssdParserDao;
import app.data.dao.UssdParserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.migration.AccountsThresholdsMigration;
import app.data.migration.AgentsAdditionalDataMigration;
import app.data.migration.BalanceUssdParserMigration;
import app.data.migration.FloatCashFlagsLoansMigration;
import app.data.migration.FloatCashTransactionsMigration;
import app.data.migration.OfflineTransactionsMigration;


import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * Overrides AppDatabase's abstract DAO accessors and Room's hooks for the open helper,
 * invalidation tracker, table clearing, auto-migrations and converter checks. Each DAO object is
 * constructed with this instance as its database argument, so every DAO handed out belongs to this
 * one database object.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for a lazily built DAO; it stays null until the first call to the matching accessor.
     * Being volatile, a non-null value seen by an accessor's unlocked first check is a fully
     * constructed object published by the thread that built it inside the synchronized block. The
     * same holds for every DAO field that follows.
     */
    public volatile TransactionDaoImpl transactionDao;
    public volatile FloatCashDaoImpl floatCashDao;
    public volatile UssdParserDao_Impl ussdParserDao;
    public volatile KeyValueDao2 keyValueDao;
    public volatile ExperimentalFlagDao2 experimentalFlagDao;
    public volatile AccountDao_Impl accountDao;
    public volatile ThresholdDaoImpl thresholdDao;
    public volatile BalanceDaoImpl balanceDao;
    public volatile AgentContractDaoImpl agentContractDao;
    public volatile AgentDaoImpl agentDao;
    public volatile CommissionDao2 commissionDao;
    public volatile FieldAgentDaoImpl fieldAgentDao;
    public volatile FloatDao_Impl floatDao;
    public volatile IdentificationDocumentDaoImpl identificationDocumentDao;
    public volatile LoanDaoImpl loanDao;
    public volatile LoanPaymentDaoImpl loanPaymentDao;
    public volatile LocationDao_Impl locationDao;
    public volatile LocalChangeDaoImpl localChangeDao;
    /**
     * The field is typed MeAndAgentDao while meDao() returns MeDao, so MeAndAgentDao must be
     * assignable to MeDao for the accessor to compile. Code that reads this field directly gets
     * the concrete type instead.
     */
    public volatile MeAndAgentDao meDao;
    public volatile SimNumberDaoImpl simNumberDao;

    /**
     * Uses double-checked lazy initialisation. The unlocked first read skips the monitor once the
     * DAO exists. The second check inside synchronized(this) stops two threads that both saw null
     * from each building a FloatCashDaoImpl. Every DAO accessor locks on this same database
     * object, so first-time construction of different DAOs is serialised, while later calls take
     * no lock at all.
     */
    @Override
    public final FloatCashDao floatCashDao() {
        // Fast path: once the field is set, callers get the cached object without locking.
        if (this.floatCashDao != null) {
            return this.floatCashDao;
        }
        FloatCashDaoImpl floatCashDaoImpl;
        synchronized (this) {
            // Re-checks under the lock, because another thread may have created the DAO between
            // the unlocked read and entry to this block.
            if (this.floatCashDao == null) {
                this.floatCashDao = new FloatCashDaoImpl(this);
            }
            // Copies the field to a local while still holding the lock, so the value returned is
            // exactly the one seen inside the block.
            floatCashDaoImpl = this.floatCashDao;
        }
        return floatCashDaoImpl;
    }

    /**
     * Follows the same double-checked pattern as floatCashDao(), caching a UssdParserDao_Impl
     * built over this database the first time it is asked for.
     */
    @Override
    public final UssdParserDao ussdParserDao() {
        if (this.ussdParserDao != null) {
            return this.ussdParserDao;
        }
        UssdParserDao_Impl ussdParserDao_Impl;
        synchronized (this) {
            if (this.ussdParserDao == null) {
                this.ussdParserDao = new UssdParserDao_Impl(this);
            }
            ussdParserDao_Impl = this.ussdParserDao;
        }
        return ussdParserDao_Impl;
    }

    /**
     * Returns the KeyValueDao backed by KeyValueDao2. It is built once under the database monitor
     * and reused for as long as the field stays non-null.
     */
    @Override
    public final KeyValueDao keyValueDao() {
        if (this.keyValueDao != null) {
            return this.keyValueDao;
        }
        KeyValueDao2 keyValueDao2;
        synchronized (this) {
            if (this.keyValueDao == null) {
                this.keyValueDao = new KeyValueDao2(this);
            }
            keyValueDao2 = this.keyValueDao;
        }
        return keyValueDao2;
    }

    /**
     * Returns the ExperimentalFlagDao backed by ExperimentalFlagDao2, built on first request with
     * the same unlocked check, locked re-check and local copy as the accessors above.
     */
    @Override
    public final ExperimentalFlagDao experimentalFlagDao() {
        if (this.experimentalFlagDao != null) {
            return this.experimentalFlagDao;
        }
        ExperimentalFlagDao2 experimentalFlagDao2;
        synchronized (this) {
            if (this.experimentalFlagDao == null) {
                this.experimentalFlagDao = new ExperimentalFlagDao2(this);
            }
            experimentalFlagDao2 = this.experimentalFlagDao;
        }
        return experimentalFlagDao2;
    }

    /**
     * Returns the AccountDao backed by AccountDao_Impl, created lazily and cached in the volatile
     * accountDao field.
     */
    @Override
    public final AccountDao accountDao() {
        if (this.accountDao != null) {
            return this.accountDao;
        }
        AccountDao_Impl accountDao_Impl;
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDao_Impl(this);
            }
            accountDao_Impl = this.accountDao;
        }
        return accountDao_Impl;
    }

    /**
     * Returns the ThresholdDao backed by ThresholdDaoImpl; concurrent first calls produce a single
     * instance because creation happens only after the locked null check.
     */
    @Override
    public final ThresholdDao thresholdDao() {
        if (this.thresholdDao != null) {
            return this.thresholdDao;
        }
        ThresholdDaoImpl thresholdDaoImpl;
        synchronized (this) {
            if (this.thresholdDao == null) {
                this.thresholdDao = new ThresholdDaoImpl(this);
            }
            thresholdDaoImpl = this.thresholdDao;
        }
        return thresholdDaoImpl;
    }

    /**
     * Returns the BalanceDao backed by BalanceDaoImpl, lazily created and then reused without
     * locking.
     */
    @Override
    public final BalanceDao balanceDao() {
        if (this.balanceDao != null) {
            return this.balanceDao;
        }
        BalanceDaoImpl balanceDaoImpl;
        synchronized (this) {
            if (this.balanceDao == null) {
                this.balanceDao = new BalanceDaoImpl(this);
            }
            balanceDaoImpl = this.balanceDao;
        }
        return balanceDaoImpl;
    }

    /**
     * Empties every entity table inside one transaction, then checkpoints and compacts the file.
     * The DELETEs go through the writable database from the open helper. The transaction is opened
     * and closed through RoomDatabase's own beginTransaction and endTransaction, which Room also
     * uses to refresh its invalidation tracker. If any DELETE throws, setTransactionSuccessful is
     * skipped and endTransaction rolls every delete back, so the tables are left as they were.
     */
    @Override
    public final void clearAllTables() {
        // This is Room's guard against running on the main thread. Twenty-three deletes plus a
        // checkpoint and VACUUM can block for a long time, so it throws there unless the builder
        // allowed main-thread queries.
        assertNotMainThread();
        // Getting the writable database opens the file if no connection exists yet, which may
        // first run creation or migration through the delegate below.
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase.beginTransaction rather than the raw connection's method, so
            // Room's own transaction bookkeeping applies to the whole clear.
            beginTransaction();
            // The order of these deletes has no effect on integrity: onValidateSchema expects no
            // foreign keys on any table, so no delete can be blocked or cascade into another
            // table. A table added to the schema also needs its own DELETE here, or its rows
            // survive a clear.
            writableDatabase.execSQL("DELETE FROM `actions`");
            writableDatabase.execSQL("DELETE FROM `action_variables`");
            writableDatabase.execSQL("DELETE FROM `agents`");
            writableDatabase.execSQL("DELETE FROM `agent_contracts`");
            writableDatabase.execSQL("DELETE FROM `commissions`");
            writableDatabase.execSQL("DELETE FROM `field_agents`");
            writableDatabase.execSQL("DELETE FROM `floats`");
            writableDatabase.execSQL("DELETE FROM `identification_documents`");
            writableDatabase.execSQL("DELETE FROM `latest_versions`");
            writableDatabase.execSQL("DELETE FROM `loans`");
            writableDatabase.execSQL("DELETE FROM `local_changes`");
            writableDatabase.execSQL("DELETE FROM `locations`");
            writableDatabase.execSQL("DELETE FROM `loan_payments`");
            writableDatabase.execSQL("DELETE FROM `me`");
            writableDatabase.execSQL("DELETE FROM `sim_numbers`");
            writableDatabase.execSQL("DELETE FROM `transactions`");
            writableDatabase.execSQL("DELETE FROM `ussd_parsers`");
            writableDatabase.execSQL("DELETE FROM `key_values`");
            writableDatabase.execSQL("DELETE FROM `experimental_flags`");
            writableDatabase.execSQL("DELETE FROM `accounts`");
            writableDatabase.execSQL("DELETE FROM `thresholds`");
            writableDatabase.execSQL("DELETE FROM `float_cash_transactions`");
            writableDatabase.execSQL("DELETE FROM `balance`");
            // Marks the transaction for commit; without this call, endTransaction would roll back
            // every DELETE above.
            setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, committing or rolling back before the checkpoint,
            // so the checkpoint never runs with this transaction still open.
            endTransaction();
            // Checkpoint the WAL and reclaim space once no transaction is open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no transaction is
            // open. If clearAllTables was called inside an outer transaction, the deletes become
            // part of that outer transaction and the file is not compacted.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Registers all twenty-three tables with Room's invalidation tracker, so queries observing
     * them can be told when writes change them. The two empty maps mean no shadow tables and no
     * views are registered. Every name here must match a table created in createAllTables.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "actions", "action_variables", "agents", "agent_contracts", "commissions", "field_agents", "floats", "identification_documents", "latest_versions", "loans", "local_changes", "locations", "loan_payments", "me", "sim_numbers", "transactions", "ussd_parsers", "key_values", "experimental_flags", "accounts", "thresholds", "float_cash_transactions", "balance");
    }

    /**
     * Builds the SQLite open helper that Room uses for its connections. The anonymous
     * RoomOpenHelper.Delegate supplies the target version and the create, drop, open, pre-migrate
     * and validate steps. RoomOpenHelper decides which of these run: createAllTables and onCreate
     * for a new file, migrations followed by onValidateSchema for an older one, and onOpen on
     * every open.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 43 given to the delegate equals the second number of the last entry in
        // getAutoMigrations, AgentsAdditionalDataMigration(42, 43, 0).
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(43) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // The agents table declares location_id with DEFAULT 0 and a unique index on its
                // primary key uuid. Both the default and the index appear again in the expected
                // agents TableInfo, so changing only one side breaks validation.
                MigrationSqlHelper.executeAll(db, "CREATE TABLE IF NOT EXISTS `actions` (`uid` TEXT NOT NULL, `action_name` TEXT NOT NULL, `action_network` TEXT NOT NULL, `action_sim` TEXT NOT NULL, `action_variables` TEXT, `action_pin` TEXT, PRIMARY KEY(`uid`))", "CREATE TABLE IF NOT EXISTS `action_variables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT)", "CREATE TABLE IF NOT EXISTS `agents` (`errors` TEXT, `uuid` TEXT NOT NULL, `step` INTEGER NOT NULL, `profile_photo_url` TEXT, `national_id_front_photo` TEXT, `national_id_back_photo` TEXT, `nationality` TEXT, `card_number` TEXT, `birthday` INTEGER, `email_address` TEXT, `address` TEXT, `pin` TEXT, `next_of_kin_relationship` TEXT, `next_of_kin_full_name` TEXT, `next_of_kin_phone_number` TEXT, `level_of_education` TEXT, `referred_by` TEXT, `referred_detail` TEXT, `agent_name` TEXT, `national_id` TEXT, `gender` TEXT, `marital_status` TEXT, `location_id` INTEGER NOT NULL DEFAULT 0, `location` TEXT, `business_type` TEXT, `owner_type` TEXT, `country` TEXT, `transaction_count` REAL NOT NULL, `transaction_volume` REAL NOT NULL, `last_location` TEXT, `app_version` TEXT, `last_active_at` INTEGER, `credit_score` REAL NOT NULL, `is_verified` INTEGER NOT NULL, `super_agent_uuid` TEXT, `is_verified_super_agent` INTEGER NOT NULL, `verified_at` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `field_agent_uuid` TEXT, `kya_field_agent_uuid` TEXT, `is_primary_income` INTEGER NOT NULL, `float_manager_balance` REAL, `trading_name` TEXT, `has_pin` INTEGER NOT NULL, `raw_sim_numbers` TEXT, `additionalData` TEXT, PRIMARY KEY(`uuid`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_agents_uuid` ON `agents` (`uuid`)");
                // The commissions table uses an AUTOINCREMENT integer id, so SQLite keeps ids from
                // being reused after deletes. field_agents is keyed by uuid text and declares no
                // index.
                MigrationSqlHelper.executeAll(db, "CREATE TABLE IF NOT EXISTS `agent_contracts` (`uuid` TEXT NOT NULL, `agent_uuid` TEXT NOT NULL, `status` TEXT, `signature_url` TEXT, `witness_name` TEXT, `witness_signature_url` TEXT, `fraud_reason` TEXT, `friend_at_organization` TEXT, `politically_exposed_person` TEXT, `comment` TEXT, PRIMARY KEY(`uuid`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_contracts_uuid` ON `agent_contracts` (`uuid`)", "CREATE TABLE IF NOT EXISTS `commissions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commission` TEXT, `mobile` TEXT, `update_timestamp` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `field_agents` (`uuid` TEXT NOT NULL, `name` TEXT, `phone_number` TEXT, `is_active` INTEGER NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `profile_photo_url` TEXT, `distance` REAL NOT NULL, `estimated_arrival` TEXT, `cash_level` TEXT, `float_manager_cash_balance` REAL NOT NULL, `position_id` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // latest_versions is keyed by its entity text. Together with the unique index in
                // the next batch, each entity name can appear at most once.
                MigrationSqlHelper.executeAll(db, "CREATE TABLE IF NOT EXISTS `floats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `balance` TEXT, `mobile` TEXT, `update_timestamp` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `identification_documents` (`uuid` TEXT NOT NULL, `agent_uuid` TEXT, `name` TEXT, `idNumber` TEXT, `location` TEXT, `type` TEXT, `gender` TEXT, `comment` TEXT, `is_verified` INTEGER NOT NULL, `front_photo` TEXT, `back_photo` TEXT, `birthday` INTEGER, `issued_date` INTEGER, `expiry_date` INTEGER, `created_at` INTEGER, PRIMARY KEY(`uuid`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_identification_documents_uuid` ON `identification_documents` (`uuid`)", "CREATE TABLE IF NOT EXISTS `latest_versions` (`entity` TEXT NOT NULL, `version` TEXT, PRIMARY KEY(`entity`))");
                // local_changes gets a plain, non-unique index on entity_id, even though entity_id
                // is already its primary key. The validator expects exactly that index, with
                // unique set to false.
                MigrationSqlHelper.executeAll(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_latest_versions_entity` ON `latest_versions` (`entity`)", "CREATE TABLE IF NOT EXISTS `loans` (`uuid` TEXT NOT NULL, `loan_id` TEXT, `status` TEXT, `currency` TEXT, `term` TEXT, `term_unit` TEXT, `loan_amount` REAL, `amount_due` REAL, `amount_paid` REAL, `amount_outstanding` REAL, `duration_in_months` REAL NOT NULL, `monthly_interest` TEXT, `start_date` INTEGER, `end_date` INTEGER, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `local_changes` (`entity_id` TEXT NOT NULL, `entity` TEXT, PRIMARY KEY(`entity_id`))", "CREATE INDEX IF NOT EXISTS `index_local_changes_entity_id` ON `local_changes` (`entity_id`)");
                // locations and ussd_parsers use INTEGER primary keys without AUTOINCREMENT, so
                // their ids come from whatever the inserting code supplies or from SQLite's rowid
                // choice.
                MigrationSqlHelper.executeAll(db, "CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `parent_id` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `loan_payments` (`uuid` TEXT NOT NULL, `date` INTEGER, `amount` REAL, `type` TEXT, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `me` (`uuid` TEXT NOT NULL, `phone_number` TEXT, `email` TEXT, `external_id` TEXT, `authenticated_by` TEXT, `role` TEXT, `agent_uuid` TEXT, `field_agent_uuid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `sim_numbers` (`uuid` TEXT NOT NULL, `user_uuid` TEXT, `phone_number` TEXT, `balance` TEXT, `category` TEXT, `agent_id` TEXT, `line_name` TEXT, `agent_uuid` TEXT, `is_verified` INTEGER NOT NULL, `wallet_id` TEXT, `is_agent_id_correct` INTEGER NOT NULL, `field_agent_uuid` TEXT, `currency` TEXT, `is_transaction_eligible` INTEGER NOT NULL, `verified_at` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`uuid`))");
                // transactions gets two indices: a non-unique one on action_id and a unique one on
                // uuid. Both must keep these exact names to match validation.
                MigrationSqlHelper.executeAll(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sim_numbers_uuid` ON `sim_numbers` (`uuid`)", "CREATE TABLE IF NOT EXISTS `transactions` (`uuid` TEXT NOT NULL, `action_id` TEXT, `mobile` TEXT, `ussd_messages` TEXT, `request_timestamp` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `status` TEXT, `status_meaning` TEXT, `status_description` TEXT, `transaction_extras` TEXT, `category` TEXT, `balance` TEXT, `amount` TEXT, `telco` TEXT, `error` TEXT, `location` TEXT, `app_version` TEXT, `android_version` TEXT, `sim_imei` TEXT, `sim_imsi` TEXT, `client_name` TEXT, `commission` REAL, `user_id` TEXT, `source` TEXT, `external_id` TEXT, `agent_uuid` TEXT, `currency` TEXT, `reference` TEXT, `account` TEXT, PRIMARY KEY(`uuid`))", "CREATE INDEX IF NOT EXISTS `index_transactions_action_id` ON `transactions` (`action_id`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_uuid` ON `transactions` (`uuid`)");
                // key_values is keyed by its `key` text, so writing the same key twice conflicts
                // on the primary key. experimental_flags instead uses an AUTOINCREMENT id, so
                // flag_name itself is not constrained to be unique.
                MigrationSqlHelper.executeAll(db, "CREATE TABLE IF NOT EXISTS `ussd_parsers` (`id` INTEGER NOT NULL, `sender` TEXT, `target` TEXT, `telco` TEXT, `category` TEXT, `status` TEXT, `regex` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `key_values` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))", "CREATE TABLE IF NOT EXISTS `experimental_flags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flag_name` TEXT, `api_response` TEXT, `is_json` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `accounts` (`uuid` TEXT NOT NULL, `accountNumber` TEXT, `accountHolder` TEXT, `currency` TEXT, `accountType` TEXT, `bankName` TEXT, PRIMARY KEY(`uuid`))");
                // float_cash_transactions gives isUploaded DEFAULT false and retryCount DEFAULT 0,
                // so inserts that omit those NOT NULL columns still succeed. The balance table
                // adds a unique index on its AUTOINCREMENT id.
                MigrationSqlHelper.executeAll(db, "CREATE TABLE IF NOT EXISTS `thresholds` (`currency` TEXT, `cashThreshold` REAL NOT NULL, `dailyDebtThreshold` REAL NOT NULL, `totalCashRequestToday` REAL NOT NULL, `dailyFloatRequestLimit` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `comment` TEXT, `agentUuid` TEXT, `autoApproveFloatRequest` INTEGER NOT NULL, `totalFloatRequestToday` REAL NOT NULL, `totalApprovedFloatRequestToday` REAL NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `float_cash_transactions` (`uuid` TEXT NOT NULL, `status` TEXT, `requestType` TEXT, `phoneNumber` TEXT, `agentName` TEXT, `statusReason` TEXT, `reviewComment` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `isExpanded` INTEGER, `isFromOfflineSync` INTEGER, `fromAccountSignatureUrl` TEXT, `toAccountSignatureUrl` TEXT, `transactionType` TEXT, `direction` TEXT, `currency` TEXT, `toAccountId` TEXT, `fromAccountId` TEXT, `locationText` TEXT, `locationAccuracy` TEXT, `floatCashRequestUuid` TEXT, `comments` TEXT, `attachments` TEXT, `amount` REAL NOT NULL, `location` TEXT, `extraInfo` TEXT, `floatCashRequest` TEXT, `fromAccount` TEXT, `toAccount` TEXT, `floatAccountEntity` TEXT, `fieldAgent` TEXT, `agent` TEXT, `user` TEXT, `assignedFieldAgent` TEXT, `estimatedTimeToService` TEXT, `platform` TEXT, `transactionId` TEXT, `dirty` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL DEFAULT false, `connInitiationFlag` TEXT, `packetSizeFlag` TEXT, `retryCount` INTEGER NOT NULL DEFAULT 0, `assignedFieldAgentUuid` TEXT, `fromAccountSignatureUri` TEXT, `toAccountSignatureUri` TEXT, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` TEXT, `pin` TEXT, `currency` TEXT, `balance` REAL NOT NULL, `commission` REAL NOT NULL)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_balance_id` ON `balance` (`id`)");
                // This is Room's bookkeeping table, holding one row with the schema identity hash.
                // On later opens, RoomOpenHelper compares that stored hash with the identity hash
                // passed to its constructor below, and refuses to open the file if they differ.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash literal in this INSERT must equal the first hash argument given to
                // RoomOpenHelper, or the next open fails Room's identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4674cb71837b3bce5e405437ee1a5601')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                MigrationSqlHelper.executeAll(db, "DROP TABLE IF EXISTS `actions`", "DROP TABLE IF EXISTS `action_variables`", "DROP TABLE IF EXISTS `agents`", "DROP TABLE IF EXISTS `agent_contracts`");
                MigrationSqlHelper.executeAll(db, "DROP TABLE IF EXISTS `commissions`", "DROP TABLE IF EXISTS `field_agents`", "DROP TABLE IF EXISTS `floats`", "DROP TABLE IF EXISTS `identification_documents`");
                MigrationSqlHelper.executeAll(db, "DROP TABLE IF EXISTS `latest_versions`", "DROP TABLE IF EXISTS `loans`", "DROP TABLE IF EXISTS `local_changes`", "DROP TABLE IF EXISTS `locations`");
                MigrationSqlHelper.executeAll(db, "DROP TABLE IF EXISTS `loan_payments`", "DROP TABLE IF EXISTS `me`", "DROP TABLE IF EXISTS `sim_numbers`", "DROP TABLE IF EXISTS `transactions`");
                MigrationSqlHelper.executeAll(db, "DROP TABLE IF EXISTS `ussd_parsers`", "DROP TABLE IF EXISTS `key_values`", "DROP TABLE IF EXISTS `experimental_flags`", "DROP TABLE IF EXISTS `accounts`");
                // The last three drops run one at a time rather than in a batch. Together with the
                // five batches above, all twenty-three tables are covered.
                db.execSQL("DROP TABLE IF EXISTS `thresholds`");
                db.execSQL("DROP TABLE IF EXISTS `float_cash_transactions`");
                db.execSQL("DROP TABLE IF EXISTS `balance`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the live connection in RoomDatabase's field first, so the tracker setup
                // and the callbacks below work against the opened database.
                AppDatabase_Impl.this.mDatabase = db;
                // Sets up Room's invalidation tracking on this connection before user callbacks
                // run, so a callback that writes to or observes tables already has tracking in
                // place.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // TableInfo.Column takes the name, declared type, not-null flag, position in the
                // primary key (0 when the column is not part of it), default text and origin. Here
                // uid is not null with key position 1, matching PRIMARY KEY(`uid`), while the
                // other actions columns get 0.
                HashMap hashMap = new HashMap(6);
                hashMap.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                hashMap.put("action_name", new TableInfo.Column("action_name", "TEXT", true, 0, null, 1));
                hashMap.put("action_network", new TableInfo.Column("action_network", "TEXT", true, 0, null, 1));
                hashMap.put("action_sim", new TableInfo.Column("action_sim", "TEXT", true, 0, null, 1));
                hashMap.put("action_variables", new TableInfo.Column("action_variables", "TEXT", false, 0, null, 1));
                hashMap.put("action_pin", new TableInfo.Column("action_pin", "TEXT", false, 0, null, 1));
                // The expected table lists its columns, no foreign keys and no indices. The two
                // empty sets must stay empty as long as the CREATE statement for actions declares
                // none.
                TableInfo tableInfo = new TableInfo("actions", hashMap, new HashSet(0), new HashSet(0));
                // Reads the actual columns, foreign keys and indices of the table with the same
                // name from SQLite's metadata.
                TableInfo read = TableInfo.read(db, "actions");
                // Validation stops at the first table that differs, and later tables are not
                // checked. Once a reported table matches again, a later table may be the next one
                // reported.
                if (!tableInfo.equals(read)) {
                    // The label names the entity class mapped to the table, so the failure message
                    // shows which entity definition disagrees with the file.
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("actions(com.zenrorex.zenrorex.data.db.entity.ActionEntity).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                // In action_variables, id carries key position 1 as the AUTOINCREMENT primary key;
                // action_id and name are NOT NULL text and value may be NULL.
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("action_id", new TableInfo.Column("action_id", "TEXT", true, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("action_variables", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(db, "action_variables");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("action_variables(com.zenrorex.zenrorex.data.db.entity.ActionVariableEntity).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                // The map is sized for the 47 agent columns. uuid is listed second, yet it is the
                // only column with key position 1, because key position follows PRIMARY
                // KEY(`uuid`) and not the order of the columns.
                HashMap hashMap3 = new HashMap(47);
                hashMap3.put("errors", new TableInfo.Column("errors", "TEXT", false, 0, null, 1));
                hashMap3.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap3.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, 1));
                hashMap3.put("profile_photo_url", new TableInfo.Column("profile_photo_url", "TEXT", false, 0, null, 1));
                hashMap3.put("national_id_front_photo", new TableInfo.Column("national_id_front_photo", "TEXT", false, 0, null, 1));
                hashMap3.put("national_id_back_photo", new TableInfo.Column("national_id_back_photo", "TEXT", false, 0, null, 1));
                hashMap3.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
                hashMap3.put("card_number", new TableInfo.Column("card_number", "TEXT", false, 0, null, 1));
                hashMap3.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, 1));
                hashMap3.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, 1));
                hashMap3.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                hashMap3.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
                hashMap3.put("next_of_kin_relationship", new TableInfo.Column("next_of_kin_relationship", "TEXT", false, 0, null, 1));
                hashMap3.put("next_of_kin_full_name", new TableInfo.Column("next_of_kin_full_name", "TEXT", false, 0, null, 1));
                hashMap3.put("next_of_kin_phone_number", new TableInfo.Column("next_of_kin_phone_number", "TEXT", false, 0, null, 1));
                hashMap3.put("level_of_education", new TableInfo.Column("level_of_education", "TEXT", false, 0, null, 1));
                hashMap3.put("referred_by", new TableInfo.Column("referred_by", "TEXT", false, 0, null, 1));
                hashMap3.put("referred_detail", new TableInfo.Column("referred_detail", "TEXT", false, 0, null, 1));
                hashMap3.put("agent_name", new TableInfo.Column("agent_name", "TEXT", false, 0, null, 1));
                hashMap3.put("national_id", new TableInfo.Column("national_id", "TEXT", false, 0, null, 1));
                hashMap3.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap3.put("marital_status", new TableInfo.Column("marital_status", "TEXT", false, 0, null, 1));
                // The default text "0" must equal the DEFAULT clause in the CREATE TABLE. A
                // migration that adds location_id with a different default, or with none, would
                // fail this comparison.
                hashMap3.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0, "0", 1));
                hashMap3.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                hashMap3.put("business_type", new TableInfo.Column("business_type", "TEXT", false, 0, null, 1));
                hashMap3.put("owner_type", new TableInfo.Column("owner_type", "TEXT", false, 0, null, 1));
                hashMap3.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap3.put("transaction_count", new TableInfo.Column("transaction_count", "REAL", true, 0, null, 1));
                hashMap3.put("transaction_volume", new TableInfo.Column("transaction_volume", "REAL", true, 0, null, 1));
                hashMap3.put("last_location", new TableInfo.Column("last_location", "TEXT", false, 0, null, 1));
                hashMap3.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
                hashMap3.put("last_active_at", new TableInfo.Column("last_active_at", "INTEGER", false, 0, null, 1));
                hashMap3.put("credit_score", new TableInfo.Column("credit_score", "REAL", true, 0, null, 1));
                hashMap3.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, null, 1));
                hashMap3.put("super_agent_uuid", new TableInfo.Column("super_agent_uuid", "TEXT", false, 0, null, 1));
                hashMap3.put("is_verified_super_agent", new TableInfo.Column("is_verified_super_agent", "INTEGER", true, 0, null, 1));
                hashMap3.put("verified_at", new TableInfo.Column("verified_at", "INTEGER", false, 0, null, 1));
                hashMap3.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                hashMap3.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
                hashMap3.put("field_agent_uuid", new TableInfo.Column("field_agent_uuid", "TEXT", false, 0, null, 1));
                hashMap3.put("kya_field_agent_uuid", new TableInfo.Column("kya_field_agent_uuid", "TEXT", false, 0, null, 1));
                hashMap3.put("is_primary_income", new TableInfo.Column("is_primary_income", "INTEGER", true, 0, null, 1));
                hashMap3.put("float_manager_balance", new TableInfo.Column("float_manager_balance", "REAL", false, 0, null, 1));
                hashMap3.put("trading_name", new TableInfo.Column("trading_name", "TEXT", false, 0, null, 1));
                hashMap3.put("has_pin", new TableInfo.Column("has_pin", "INTEGER", true, 0, null, 1));
                hashMap3.put("raw_sim_numbers", new TableInfo.Column("raw_sim_numbers", "TEXT", false, 0, null, 1));
                hashMap3.put("additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1));
                // Expects the unique index index_agents_uuid on uuid, ascending. The index name,
                // uniqueness, columns and orders all take part in the comparison with the index
                // read from the file.
                HashSet hashSet = new HashSet(1);
                hashSet.add(new TableInfo.Index("index_agents_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                TableInfo tableInfo3 = new TableInfo("agents", hashMap3, new HashSet(0), hashSet);
                TableInfo read3 = TableInfo.read(db, "agents");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("agents(com.zenrorex.zenrorex.data.db.entity.AgentEntity).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
                }
                // agent_contracts requires agent_uuid to be NOT NULL as well as the uuid key, so
                // both must be set on every row that is written.
                HashMap hashMap4 = new HashMap(10);
                hashMap4.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap4.put("agent_uuid", new TableInfo.Column("agent_uuid", "TEXT", true, 0, null, 1));
                hashMap4.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap4.put("signature_url", new TableInfo.Column("signature_url", "TEXT", false, 0, null, 1));
                hashMap4.put("witness_name", new TableInfo.Column("witness_name", "TEXT", false, 0, null, 1));
                hashMap4.put("witness_signature_url", new TableInfo.Column("witness_signature_url", "TEXT", false, 0, null, 1));
                hashMap4.put("fraud_reason", new TableInfo.Column("fraud_reason", "TEXT", false, 0, null, 1));
                hashMap4.put("friend_at_organization", new TableInfo.Column("friend_at_organization", "TEXT", false, 0, null, 1));
                hashMap4.put("politically_exposed_person", new TableInfo.Column("politically_exposed_person", "TEXT", false, 0, null, 1));
                hashMap4.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                // The unique index on uuid here has to match index_agent_contracts_uuid from
                // createAllTables by name and column.
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_agent_contracts_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("agent_contracts", hashMap4, new HashSet(0), hashSet2);
                TableInfo read4 = TableInfo.read(db, "agent_contracts");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("agent_contracts(com.zenrorex.zenrorex.data.db.entity.AgentContractEntity).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
                }
                // commissions and floats below have the same shape: an AUTOINCREMENT id, two
                // nullable text columns and a NOT NULL update_timestamp.
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("commission", new TableInfo.Column("commission", "TEXT", false, 0, null, 1));
                hashMap5.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
                hashMap5.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("commissions", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo read5 = TableInfo.read(db, "commissions");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("commissions(com.zenrorex.zenrorex.data.db.entity.CommissionEntity).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
                }
                // In field_agents, distance, float_manager_cash_balance, is_active and position_id
                // are NOT NULL without defaults, so inserts must supply all four.
                HashMap hashMap6 = new HashMap(12);
                hashMap6.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap6.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap6.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                hashMap6.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
                hashMap6.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                hashMap6.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
                hashMap6.put("profile_photo_url", new TableInfo.Column("profile_photo_url", "TEXT", false, 0, null, 1));
                hashMap6.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
                hashMap6.put("estimated_arrival", new TableInfo.Column("estimated_arrival", "TEXT", false, 0, null, 1));
                hashMap6.put("cash_level", new TableInfo.Column("cash_level", "TEXT", false, 0, null, 1));
                hashMap6.put("float_manager_cash_balance", new TableInfo.Column("float_manager_cash_balance", "REAL", true, 0, null, 1));
                hashMap6.put("position_id", new TableInfo.Column("position_id", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("field_agents", hashMap6, new HashSet(0), new HashSet(0));
                TableInfo read6 = TableInfo.read(db, "field_agents");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("field_agents(com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
                }
                HashMap hashMap7 = new HashMap(4);
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, 1));
                hashMap7.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
                hashMap7.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo7 = new TableInfo("floats", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo read7 = TableInfo.read(db, "floats");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("floats(com.zenrorex.zenrorex.data.db.entity.FloatEntity).\n Expected:\n", tableInfo7, "\n Found:\n", read7));
                }
                // identification_documents keeps is_verified as the only NOT NULL column besides
                // the uuid key; the date columns are nullable INTEGERs.
                HashMap hashMap8 = new HashMap(15);
                hashMap8.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap8.put("agent_uuid", new TableInfo.Column("agent_uuid", "TEXT", false, 0, null, 1));
                hashMap8.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap8.put("idNumber", new TableInfo.Column("idNumber", "TEXT", false, 0, null, 1));
                hashMap8.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                hashMap8.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap8.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap8.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                hashMap8.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, null, 1));
                hashMap8.put("front_photo", new TableInfo.Column("front_photo", "TEXT", false, 0, null, 1));
                hashMap8.put("back_photo", new TableInfo.Column("back_photo", "TEXT", false, 0, null, 1));
                hashMap8.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, 1));
                hashMap8.put("issued_date", new TableInfo.Column("issued_date", "INTEGER", false, 0, null, 1));
                hashMap8.put("expiry_date", new TableInfo.Column("expiry_date", "INTEGER", false, 0, null, 1));
                hashMap8.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(1);
                hashSet3.add(new TableInfo.Index("index_identification_documents_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                TableInfo tableInfo8 = new TableInfo("identification_documents", hashMap8, new HashSet(0), hashSet3);
                TableInfo read8 = TableInfo.read(db, "identification_documents");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("identification_documents(com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity).\n Expected:\n", tableInfo8, "\n Found:\n", read8));
                }
                HashMap hashMap9 = new HashMap(2);
                hashMap9.put("entity", new TableInfo.Column("entity", "TEXT", true, 1, null, 1));
                hashMap9.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                // latest_versions builds its foreign-key set (empty) and index set separately.
                // entity is both the primary key and the single column of the unique index
                // index_latest_versions_entity.
                HashSet hashSet4 = new HashSet(0);
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableInfo.Index("index_latest_versions_entity", true, Arrays.asList("entity"), Arrays.asList("ASC")));
                TableInfo tableInfo9 = new TableInfo("latest_versions", hashMap9, hashSet4, hashSet5);
                TableInfo read9 = TableInfo.read(db, "latest_versions");
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("latest_versions(com.zenrorex.zenrorex.data.db.entity.LatestVersionEntity).\n Expected:\n", tableInfo9, "\n Found:\n", read9));
                }
                // In loans, duration_in_months is the only NOT NULL column apart from uuid. The
                // amount columns are nullable REAL, while term and monthly_interest are text.
                HashMap hashMap10 = new HashMap(14);
                hashMap10.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap10.put("loan_id", new TableInfo.Column("loan_id", "TEXT", false, 0, null, 1));
                hashMap10.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap10.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap10.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, 1));
                hashMap10.put("term_unit", new TableInfo.Column("term_unit", "TEXT", false, 0, null, 1));
                hashMap10.put("loan_amount", new TableInfo.Column("loan_amount", "REAL", false, 0, null, 1));
                hashMap10.put("amount_due", new TableInfo.Column("amount_due", "REAL", false, 0, null, 1));
                hashMap10.put("amount_paid", new TableInfo.Column("amount_paid", "REAL", false, 0, null, 1));
                hashMap10.put("amount_outstanding", new TableInfo.Column("amount_outstanding", "REAL", false, 0, null, 1));
                hashMap10.put("duration_in_months", new TableInfo.Column("duration_in_months", "REAL", true, 0, null, 1));
                hashMap10.put("monthly_interest", new TableInfo.Column("monthly_interest", "TEXT", false, 0, null, 1));
                hashMap10.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, 1));
                hashMap10.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo10 = new TableInfo("loans", hashMap10, new HashSet(0), new HashSet(0));
                TableInfo read10 = TableInfo.read(db, "loans");
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("loans(com.zenrorex.zenrorex.data.db.entity.LoanEntity).\n Expected:\n", tableInfo10, "\n Found:\n", read10));
                }
                HashMap hashMap11 = new HashMap(2);
                hashMap11.put("entity_id", new TableInfo.Column("entity_id", "TEXT", true, 1, null, 1));
                hashMap11.put("entity", new TableInfo.Column("entity", "TEXT", false, 0, null, 1));
                HashSet hashSet6 = new HashSet(0);
                HashSet hashSet7 = new HashSet(1);
                // unique is false here, matching the CREATE INDEX for local_changes that has no
                // UNIQUE keyword; marking it unique would make the expected and found indices
                // differ.
                hashSet7.add(new TableInfo.Index("index_local_changes_entity_id", false, Arrays.asList("entity_id"), Arrays.asList("ASC")));
                TableInfo tableInfo11 = new TableInfo("local_changes", hashMap11, hashSet6, hashSet7);
                TableInfo read11 = TableInfo.read(db, "local_changes");
                if (!tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("local_changes(com.zenrorex.zenrorex.data.db.entity.LocalChangeEntity).\n Expected:\n", tableInfo11, "\n Found:\n", read11));
                }
                // locations has a NOT NULL parent_id without a default, so every row must name a
                // parent value.
                HashMap hashMap12 = new HashMap(4);
                hashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap12.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap12.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap12.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo12 = new TableInfo("locations", hashMap12, new HashSet(0), new HashSet(0));
                TableInfo read12 = TableInfo.read(db, "locations");
                if (!tableInfo12.equals(read12)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("locations(com.zenrorex.zenrorex.data.db.entity.LocationEntity).\n Expected:\n", tableInfo12, "\n Found:\n", read12));
                }
                // loan_payments has no NOT NULL column besides its uuid key, so date, amount and
                // type may all be NULL.
                HashMap hashMap13 = new HashMap(4);
                hashMap13.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap13.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                hashMap13.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
                hashMap13.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                TableInfo tableInfo13 = new TableInfo("loan_payments", hashMap13, new HashSet(0), new HashSet(0));
                TableInfo read13 = TableInfo.read(db, "loan_payments");
                if (!tableInfo13.equals(read13)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("loan_payments(com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity).\n Expected:\n", tableInfo13, "\n Found:\n", read13));
                }
                // In the me table every column except the uuid key is nullable, including
                // agent_uuid and field_agent_uuid.
                HashMap hashMap14 = new HashMap(10);
                hashMap14.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap14.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                hashMap14.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                hashMap14.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
                hashMap14.put("authenticated_by", new TableInfo.Column("authenticated_by", "TEXT", false, 0, null, 1));
                hashMap14.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
                hashMap14.put("agent_uuid", new TableInfo.Column("agent_uuid", "TEXT", false, 0, null, 1));
                hashMap14.put("field_agent_uuid", new TableInfo.Column("field_agent_uuid", "TEXT", false, 0, null, 1));
                hashMap14.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                hashMap14.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo14 = new TableInfo("me", hashMap14, new HashSet(0), new HashSet(0));
                TableInfo read14 = TableInfo.read(db, "me");
                if (!tableInfo14.equals(read14)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("me(com.zenrorex.zenrorex.data.db.entity.MeEntity).\n Expected:\n", tableInfo14, "\n Found:\n", read14));
                }
                // Of the seventeen sim_numbers columns, only uuid and the three INTEGER flags
                // is_verified, is_agent_id_correct and is_transaction_eligible are NOT NULL; every
                // other column accepts NULL.
                HashMap hashMap15 = new HashMap(17);
                hashMap15.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap15.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", false, 0, null, 1));
                hashMap15.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                hashMap15.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, 1));
                hashMap15.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap15.put("agent_id", new TableInfo.Column("agent_id", "TEXT", false, 0, null, 1));
                hashMap15.put("line_name", new TableInfo.Column("line_name", "TEXT", false, 0, null, 1));
                hashMap15.put("agent_uuid", new TableInfo.Column("agent_uuid", "TEXT", false, 0, null, 1));
                hashMap15.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, null, 1));
                hashMap15.put("wallet_id", new TableInfo.Column("wallet_id", "TEXT", false, 0, null, 1));
                hashMap15.put("is_agent_id_correct", new TableInfo.Column("is_agent_id_correct", "INTEGER", true, 0, null, 1));
                hashMap15.put("field_agent_uuid", new TableInfo.Column("field_agent_uuid", "TEXT", false, 0, null, 1));
                hashMap15.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap15.put("is_transaction_eligible", new TableInfo.Column("is_transaction_eligible", "INTEGER", true, 0, null, 1));
                hashMap15.put("verified_at", new TableInfo.Column("verified_at", "INTEGER", false, 0, null, 1));
                hashMap15.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                hashMap15.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableInfo.Index("index_sim_numbers_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                TableInfo tableInfo15 = new TableInfo("sim_numbers", hashMap15, new HashSet(0), hashSet8);
                TableInfo read15 = TableInfo.read(db, "sim_numbers");
                if (!tableInfo15.equals(read15)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("sim_numbers(com.zenrorex.zenrorex.data.db.entity.SimNumberEntity).\n Expected:\n", tableInfo15, "\n Found:\n", read15));
                }
                // transactions stores amount and balance as TEXT but commission as REAL.
                // request_timestamp and update_timestamp are the only NOT NULL columns besides
                // uuid, and neither has a default.
                HashMap hashMap16 = new HashMap(29);
                hashMap16.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap16.put("action_id", new TableInfo.Column("action_id", "TEXT", false, 0, null, 1));
                hashMap16.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
                hashMap16.put("ussd_messages", new TableInfo.Column("ussd_messages", "TEXT", false, 0, null, 1));
                hashMap16.put("request_timestamp", new TableInfo.Column("request_timestamp", "INTEGER", true, 0, null, 1));
                hashMap16.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, 1));
                hashMap16.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap16.put("status_meaning", new TableInfo.Column("status_meaning", "TEXT", false, 0, null, 1));
                hashMap16.put("status_description", new TableInfo.Column("status_description", "TEXT", false, 0, null, 1));
                hashMap16.put("transaction_extras", new TableInfo.Column("transaction_extras", "TEXT", false, 0, null, 1));
                hashMap16.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap16.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, 1));
                hashMap16.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, 1));
                hashMap16.put("telco", new TableInfo.Column("telco", "TEXT", false, 0, null, 1));
                hashMap16.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, 1));
                hashMap16.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                hashMap16.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
                hashMap16.put("android_version", new TableInfo.Column("android_version", "TEXT", false, 0, null, 1));
                hashMap16.put("sim_imei", new TableInfo.Column("sim_imei", "TEXT", false, 0, null, 1));
                hashMap16.put("sim_imsi", new TableInfo.Column("sim_imsi", "TEXT", false, 0, null, 1));
                hashMap16.put("client_name", new TableInfo.Column("client_name", "TEXT", false, 0, null, 1));
                hashMap16.put("commission", new TableInfo.Column("commission", "REAL", false, 0, null, 1));
                hashMap16.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                hashMap16.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                hashMap16.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
                hashMap16.put("agent_uuid", new TableInfo.Column("agent_uuid", "TEXT", false, 0, null, 1));
                hashMap16.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap16.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, 1));
                hashMap16.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                // Two expected indices: a non-unique one on action_id and a unique one on uuid.
                // Both must exist in the file under these exact names.
                HashSet hashSet10 = new HashSet(2);
                hashSet10.add(new TableInfo.Index("index_transactions_action_id", false, Arrays.asList("action_id"), Arrays.asList("ASC")));
                hashSet10.add(new TableInfo.Index("index_transactions_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                TableInfo tableInfo16 = new TableInfo("transactions", hashMap16, hashSet9, hashSet10);
                TableInfo read16 = TableInfo.read(db, "transactions");
                if (!tableInfo16.equals(read16)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("transactions(com.zenrorex.zenrorex.data.db.entity.TransactionEntity).\n Expected:\n", tableInfo16, "\n Found:\n", read16));
                }
                // In ussd_parsers, id is an INTEGER primary key without AUTOINCREMENT, and the six
                // remaining text columns are nullable.
                HashMap hashMap17 = new HashMap(7);
                hashMap17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap17.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
                hashMap17.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, 1));
                hashMap17.put("telco", new TableInfo.Column("telco", "TEXT", false, 0, null, 1));
                hashMap17.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap17.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap17.put("regex", new TableInfo.Column("regex", "TEXT", false, 0, null, 1));
                TableInfo tableInfo17 = new TableInfo("ussd_parsers", hashMap17, new HashSet(0), new HashSet(0));
                TableInfo read17 = TableInfo.read(db, "ussd_parsers");
                if (!tableInfo17.equals(read17)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("ussd_parsers(com.zenrorex.zenrorex.data.db.entity.USSDParserEntity).\n Expected:\n", tableInfo17, "\n Found:\n", read17));
                }
                // key_values has two columns: the NOT NULL text key and a nullable value.
                HashMap hashMap18 = new HashMap(2);
                hashMap18.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                hashMap18.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                TableInfo tableInfo18 = new TableInfo("key_values", hashMap18, new HashSet(0), new HashSet(0));
                TableInfo read18 = TableInfo.read(db, "key_values");
                if (!tableInfo18.equals(read18)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("key_values(com.zenrorex.zenrorex.data.db.entity.KeyValueEntity).\n Expected:\n", tableInfo18, "\n Found:\n", read18));
                }
                // In experimental_flags, is_json is NOT NULL, so each flag row records whether
                // api_response holds JSON.
                HashMap hashMap19 = new HashMap(4);
                hashMap19.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap19.put("flag_name", new TableInfo.Column("flag_name", "TEXT", false, 0, null, 1));
                hashMap19.put("api_response", new TableInfo.Column("api_response", "TEXT", false, 0, null, 1));
                hashMap19.put("is_json", new TableInfo.Column("is_json", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo19 = new TableInfo("experimental_flags", hashMap19, new HashSet(0), new HashSet(0));
                TableInfo read19 = TableInfo.read(db, "experimental_flags");
                if (!tableInfo19.equals(read19)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("experimental_flags(com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo).\n Expected:\n", tableInfo19, "\n Found:\n", read19));
                }
                HashMap hashMap20 = new HashMap(6);
                hashMap20.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap20.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0, null, 1));
                hashMap20.put("accountHolder", new TableInfo.Column("accountHolder", "TEXT", false, 0, null, 1));
                hashMap20.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap20.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, 1));
                hashMap20.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
                TableInfo tableInfo20 = new TableInfo("accounts", hashMap20, new HashSet(0), new HashSet(0));
                TableInfo read20 = TableInfo.read(db, "accounts");
                if (!tableInfo20.equals(read20)) {
                    // The accounts and float_cash_transactions labels name entity classes from a
                    // UI package. The label only affects the failure message, not the comparison.
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("accounts(com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity).\n Expected:\n", tableInfo20, "\n Found:\n", read20));
                }
                // In thresholds, uuid is declared last but is the primary key, so its Column has
                // key position 1 while currency, listed first, gets 0. Six REAL and INTEGER
                // columns are NOT NULL without defaults.
                HashMap hashMap21 = new HashMap(13);
                hashMap21.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap21.put("cashThreshold", new TableInfo.Column("cashThreshold", "REAL", true, 0, null, 1));
                hashMap21.put("dailyDebtThreshold", new TableInfo.Column("dailyDebtThreshold", "REAL", true, 0, null, 1));
                hashMap21.put("totalCashRequestToday", new TableInfo.Column("totalCashRequestToday", "REAL", true, 0, null, 1));
                hashMap21.put("dailyFloatRequestLimit", new TableInfo.Column("dailyFloatRequestLimit", "TEXT", false, 0, null, 1));
                hashMap21.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
                hashMap21.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
                hashMap21.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                hashMap21.put("agentUuid", new TableInfo.Column("agentUuid", "TEXT", false, 0, null, 1));
                hashMap21.put("autoApproveFloatRequest", new TableInfo.Column("autoApproveFloatRequest", "INTEGER", true, 0, null, 1));
                hashMap21.put("totalFloatRequestToday", new TableInfo.Column("totalFloatRequestToday", "REAL", true, 0, null, 1));
                hashMap21.put("totalApprovedFloatRequestToday", new TableInfo.Column("totalApprovedFloatRequestToday", "REAL", true, 0, null, 1));
                hashMap21.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                TableInfo tableInfo21 = new TableInfo("thresholds", hashMap21, new HashSet(0), new HashSet(0));
                TableInfo read21 = TableInfo.read(db, "thresholds");
                if (!tableInfo21.equals(read21)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("thresholds(com.zenrorex.zenrorex.data.db.entity.ThresholdEntity).\n Expected:\n", tableInfo21, "\n Found:\n", read21));
                }
                // The map is sized for the 45 float_cash_transactions columns. amount, dirty,
                // isUploaded and retryCount are the NOT NULL ones besides uuid, and isExpanded and
                // isFromOfflineSync are nullable INTEGERs.
                HashMap hashMap22 = new HashMap(45);
                hashMap22.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap22.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap22.put("requestType", new TableInfo.Column("requestType", "TEXT", false, 0, null, 1));
                hashMap22.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
                hashMap22.put("agentName", new TableInfo.Column("agentName", "TEXT", false, 0, null, 1));
                hashMap22.put("statusReason", new TableInfo.Column("statusReason", "TEXT", false, 0, null, 1));
                hashMap22.put("reviewComment", new TableInfo.Column("reviewComment", "TEXT", false, 0, null, 1));
                hashMap22.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
                hashMap22.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
                hashMap22.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", false, 0, null, 1));
                hashMap22.put("isFromOfflineSync", new TableInfo.Column("isFromOfflineSync", "INTEGER", false, 0, null, 1));
                hashMap22.put("fromAccountSignatureUrl", new TableInfo.Column("fromAccountSignatureUrl", "TEXT", false, 0, null, 1));
                hashMap22.put("toAccountSignatureUrl", new TableInfo.Column("toAccountSignatureUrl", "TEXT", false, 0, null, 1));
                hashMap22.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0, null, 1));
                hashMap22.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
                hashMap22.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap22.put("toAccountId", new TableInfo.Column("toAccountId", "TEXT", false, 0, null, 1));
                hashMap22.put("fromAccountId", new TableInfo.Column("fromAccountId", "TEXT", false, 0, null, 1));
                hashMap22.put("locationText", new TableInfo.Column("locationText", "TEXT", false, 0, null, 1));
                hashMap22.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "TEXT", false, 0, null, 1));
                hashMap22.put("floatCashRequestUuid", new TableInfo.Column("floatCashRequestUuid", "TEXT", false, 0, null, 1));
                hashMap22.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
                hashMap22.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, 1));
                hashMap22.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                hashMap22.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                hashMap22.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, 1));
                hashMap22.put("floatCashRequest", new TableInfo.Column("floatCashRequest", "TEXT", false, 0, null, 1));
                hashMap22.put("fromAccount", new TableInfo.Column("fromAccount", "TEXT", false, 0, null, 1));
                hashMap22.put("toAccount", new TableInfo.Column("toAccount", "TEXT", false, 0, null, 1));
                hashMap22.put("floatAccountEntity", new TableInfo.Column("floatAccountEntity", "TEXT", false, 0, null, 1));
                hashMap22.put("fieldAgent", new TableInfo.Column("fieldAgent", "TEXT", false, 0, null, 1));
                hashMap22.put("agent", new TableInfo.Column("agent", "TEXT", false, 0, null, 1));
                hashMap22.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
                hashMap22.put("assignedFieldAgent", new TableInfo.Column("assignedFieldAgent", "TEXT", false, 0, null, 1));
                hashMap22.put("estimatedTimeToService", new TableInfo.Column("estimatedTimeToService", "TEXT", false, 0, null, 1));
                hashMap22.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
                hashMap22.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
                hashMap22.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, 1));
                // The expected default is the text false exactly as written in DEFAULT false in
                // the CREATE statement. A migration that adds isUploaded must produce the same
                // default text to pass.
                hashMap22.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, "false", 1));
                hashMap22.put("connInitiationFlag", new TableInfo.Column("connInitiationFlag", "TEXT", false, 0, null, 1));
                hashMap22.put("packetSizeFlag", new TableInfo.Column("packetSizeFlag", "TEXT", false, 0, null, 1));
                // Default "0" mirrors DEFAULT 0 for retryCount. Like isUploaded, it lets rows
                // inserted without this column satisfy NOT NULL.
                hashMap22.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, "0", 1));
                hashMap22.put("assignedFieldAgentUuid", new TableInfo.Column("assignedFieldAgentUuid", "TEXT", false, 0, null, 1));
                hashMap22.put("fromAccountSignatureUri", new TableInfo.Column("fromAccountSignatureUri", "TEXT", false, 0, null, 1));
                hashMap22.put("toAccountSignatureUri", new TableInfo.Column("toAccountSignatureUri", "TEXT", false, 0, null, 1));
                TableInfo tableInfo22 = new TableInfo("float_cash_transactions", hashMap22, new HashSet(0), new HashSet(0));
                TableInfo read22 = TableInfo.read(db, "float_cash_transactions");
                if (!tableInfo22.equals(read22)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("float_cash_transactions(com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity).\n Expected:\n", tableInfo22, "\n Found:\n", read22));
                }
                // In the balance table, the AUTOINCREMENT id is the key and also carries the
                // unique index index_balance_id. balance and commission are REAL NOT NULL without
                // defaults.
                HashMap hashMap23 = new HashMap(6);
                hashMap23.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap23.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, 1));
                hashMap23.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
                hashMap23.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap23.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, 1));
                hashMap23.put("commission", new TableInfo.Column("commission", "REAL", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(1);
                hashSet12.add(new TableInfo.Index("index_balance_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo tableInfo23 = new TableInfo("balance", hashMap23, hashSet11, hashSet12);
                TableInfo read23 = TableInfo.read(db, "balance");
                if (!tableInfo23.equals(read23)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMessages.describe("balance(com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity).\n Expected:\n", tableInfo23, "\n Found:\n", read23));
                }
                // Reached only when all twenty-three expected tables equal what was read from the
                // file; the null message means there is no error to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4674cb71837b3bce5e405437ee1a5601", "4118f9953bc57e37d45322885a2f65a2");
        Context context = databaseConfiguration.context;
        // Passes the RoomOpenHelper as the open callback to the factory chosen on the builder,
        // together with the builder's context and database name. Every open of the file made by
        // that factory therefore goes through the delegate's create, migrate, validate and open
        // steps.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false));
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        ArrayList list = new ArrayList();
        list.add(new OfflineTransactionsMigration(36, 37, 0));
        list.add(new AccountsThresholdsMigration(37, 38, 0));
        list.add(new FloatCashTransactionsMigration(38, 39, 0));
        list.add(new BalanceUssdParserMigration(39, 40, 0));
        list.add(new FloatCashFlagsLoansMigration(41, 42, 0));
        list.add(new AgentsAdditionalDataMigration(42, 43, 0));
        return list;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AgentRelationsDao.class, Collections.emptyList());
        hashMap.put(AgentDocumentDao.class, Collections.emptyList());
        hashMap.put(AgentContractDao.class, Collections.emptyList());
        hashMap.put(AgentDao.class, Collections.emptyList());
        hashMap.put(CommissionDao.class, Collections.emptyList());
        hashMap.put(FieldAgentDao.class, Collections.emptyList());
        hashMap.put(FloatDao.class, Collections.emptyList());
        hashMap.put(IdentificationDocumentDao.class, Collections.emptyList());
        hashMap.put(LoanDao.class, Collections.emptyList());
        hashMap.put(LoanPaymentDao.class, Collections.emptyList());
        hashMap.put(LocationDao.class, Collections.emptyList());
        hashMap.put(LocalChangeDao.class, Collections.emptyList());
        hashMap.put(MeDao.class, Collections.emptyList());
        hashMap.put(SimNumberDao.class, Collections.emptyList());
        hashMap.put(TransactionDao.class, Collections.emptyList());
        hashMap.put(FloatCashDao.class, Collections.emptyList());
        hashMap.put(UssdParserDao.class, Collections.emptyList());
        hashMap.put(KeyValueDao.class, Collections.emptyList());
        hashMap.put(ExperimentalFlagDao.class, Collections.emptyList());
        hashMap.put(AccountDao.class, Collections.emptyList());
        hashMap.put(ThresholdDao.class, Collections.emptyList());
        hashMap.put(BalanceDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Returns the AgentContractDao backed by AgentContractDaoImpl, built once under the database
     * monitor with the same locked re-check as the other accessors.
     */
    @Override
    public final AgentContractDao agentContractDao() {
        if (this.agentContractDao != null) {
            return this.agentContractDao;
        }
        AgentContractDaoImpl agentContractDaoImpl;
        synchronized (this) {
            if (this.agentContractDao == null) {
                this.agentContractDao = new AgentContractDaoImpl(this);
            }
            agentContractDaoImpl = this.agentContractDao;
        }
        return agentContractDaoImpl;
    }

    /**
     * Returns the AgentDao backed by AgentDaoImpl, created on first request and then served from
     * the volatile field without locking.
     */
    @Override
    public final AgentDao agentDao() {
        if (this.agentDao != null) {
            return this.agentDao;
        }
        AgentDaoImpl agentDaoImpl;
        synchronized (this) {
            if (this.agentDao == null) {
                this.agentDao = new AgentDaoImpl(this);
            }
            agentDaoImpl = this.agentDao;
        }
        return agentDaoImpl;
    }

    /**
     * Returns the CommissionDao backed by CommissionDao2, lazily created with the same
     * double-checked pattern.
     */
    @Override
    public final CommissionDao commissionDao() {
        if (this.commissionDao != null) {
            return this.commissionDao;
        }
        CommissionDao2 commissionDao2;
        synchronized (this) {
            if (this.commissionDao == null) {
                this.commissionDao = new CommissionDao2(this);
            }
            commissionDao2 = this.commissionDao;
        }
        return commissionDao2;
    }

    /**
     * Returns the FieldAgentDao backed by FieldAgentDaoImpl; the locked re-check keeps concurrent
     * first calls from creating two instances.
     */
    @Override
    public final FieldAgentDao fieldAgentDao() {
        if (this.fieldAgentDao != null) {
            return this.fieldAgentDao;
        }
        FieldAgentDaoImpl fieldAgentDaoImpl;
        synchronized (this) {
            if (this.fieldAgentDao == null) {
                this.fieldAgentDao = new FieldAgentDaoImpl(this);
            }
            fieldAgentDaoImpl = this.fieldAgentDao;
        }
        return fieldAgentDaoImpl;
    }

    /**
     * Returns the FloatDao backed by FloatDao_Impl, cached after the first call.
     */
    @Override
    public final FloatDao floatDao() {
        if (this.floatDao != null) {
            return this.floatDao;
        }
        FloatDao_Impl floatDao_Impl;
        synchronized (this) {
            if (this.floatDao == null) {
                this.floatDao = new FloatDao_Impl(this);
            }
            floatDao_Impl = this.floatDao;
        }
        return floatDao_Impl;
    }

    /**
     * Returns the IdentificationDocumentDao backed by IdentificationDocumentDaoImpl, built lazily
     * under the database monitor.
     */
    @Override
    public final IdentificationDocumentDao identificationDocumentDao() {
        if (this.identificationDocumentDao != null) {
            return this.identificationDocumentDao;
        }
        IdentificationDocumentDaoImpl identificationDocumentDaoImpl;
        synchronized (this) {
            if (this.identificationDocumentDao == null) {
                this.identificationDocumentDao = new IdentificationDocumentDaoImpl(this);
            }
            identificationDocumentDaoImpl = this.identificationDocumentDao;
        }
        return identificationDocumentDaoImpl;
    }

    /**
     * Returns the LoanDao backed by LoanDaoImpl, using the same unlocked check, locked re-check
     * and local copy as the accessors above.
     */
    @Override
    public final LoanDao loanDao() {
        if (this.loanDao != null) {
            return this.loanDao;
        }
        LoanDaoImpl loanDaoImpl;
        synchronized (this) {
            if (this.loanDao == null) {
                this.loanDao = new LoanDaoImpl(this);
            }
            loanDaoImpl = this.loanDao;
        }
        return loanDaoImpl;
    }

    /**
     * Returns the LoanPaymentDao backed by LoanPaymentDaoImpl, created once and reused while the
     * field is non-null.
     */
    @Override
    public final LoanPaymentDao loanPaymentDao() {
        if (this.loanPaymentDao != null) {
            return this.loanPaymentDao;
        }
        LoanPaymentDaoImpl loanPaymentDaoImpl;
        synchronized (this) {
            if (this.loanPaymentDao == null) {
                this.loanPaymentDao = new LoanPaymentDaoImpl(this);
            }
            loanPaymentDaoImpl = this.loanPaymentDao;
        }
        return loanPaymentDaoImpl;
    }

    /**
     * Returns the LocalChangeDao backed by LocalChangeDaoImpl, lazily built with the shared
     * double-checked pattern.
     */
    @Override
    public final LocalChangeDao localChangeDao() {
        if (this.localChangeDao != null) {
            return this.localChangeDao;
        }
        LocalChangeDaoImpl localChangeDaoImpl;
        synchronized (this) {
            if (this.localChangeDao == null) {
                this.localChangeDao = new LocalChangeDaoImpl(this);
            }
            localChangeDaoImpl = this.localChangeDao;
        }
        return localChangeDaoImpl;
    }

    /**
     * Returns the LocationDao backed by LocationDao_Impl, cached in the volatile locationDao field
     * after first construction.
     */
    @Override
    public final LocationDao locationDao() {
        if (this.locationDao != null) {
            return this.locationDao;
        }
        LocationDao_Impl locationDao_Impl;
        synchronized (this) {
            if (this.locationDao == null) {
                this.locationDao = new LocationDao_Impl(this);
            }
            locationDao_Impl = this.locationDao;
        }
        return locationDao_Impl;
    }

    /**
     * Returns a MeAndAgentDao through the MeDao interface; a caller needing the concrete type
     * would have to cast or read the field.
     */
    @Override
    public final MeDao meDao() {
        if (this.meDao != null) {
            return this.meDao;
        }
        MeAndAgentDao meAndAgentDao;
        synchronized (this) {
            if (this.meDao == null) {
                this.meDao = new MeAndAgentDao(this);
            }
            meAndAgentDao = this.meDao;
        }
        return meAndAgentDao;
    }

    /**
     * Returns the SimNumberDao backed by SimNumberDaoImpl, created once under the database
     * monitor.
     */
    @Override
    public final SimNumberDao simNumberDao() {
        if (this.simNumberDao != null) {
            return this.simNumberDao;
        }
        SimNumberDaoImpl simNumberDaoImpl;
        synchronized (this) {
            if (this.simNumberDao == null) {
                this.simNumberDao = new SimNumberDaoImpl(this);
            }
            simNumberDaoImpl = this.simNumberDao;
        }
        return simNumberDaoImpl;
    }

    /**
     * Returns the TransactionDao backed by TransactionDaoImpl. Like every accessor here, it takes
     * the lock only while the cached field is still null.
     */
    @Override
    public final TransactionDao transactionDao() {
        if (this.transactionDao != null) {
            return this.transactionDao;
        }
        TransactionDaoImpl transactionDaoImpl;
        synchronized (this) {
            if (this.transactionDao == null) {
                this.transactionDao = new TransactionDaoImpl(this);
            }
            transactionDaoImpl = this.transactionDao;
        }
        return transactionDaoImpl;
    }
}
