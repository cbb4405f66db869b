/*
 * Builds and hands out one shared Room database with an ordered chain of schema migrations and
 * lifecycle callbacks. getInstance() creates it lazily under a class lock through buildDatabase().
 * buildDatabase() registers the migrations, posts to databaseCreated when the schema is first
 * created, queues a DatabaseSeeder on each open, and queues a DatabaseInitializer before
 * returning. Tables are reached through the abstract DAO accessors.
 */
package com.zenrorex.zenrorex.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.dao.AgentContractDao;
import app.data.dao.AgentDao;
import app.data.dao.BalanceDao;
import app.data.dao.CommissionDao;
import app.data.dao.ExperimentalFlagDao;
import app.data.dao.FieldAgentDao;
import app.data.dao.FloatCashDao;
import app.data.dao.FloatDao;
import app.data.dao.IdentificationDocumentDao;
import app.data.dao.KeyValueDao;
import app.data.dao.LoanDao;
import app.data.dao.LoanPaymentDao;
import app.data.dao.LocalChangeDao;
import app.data.dao.LocationDao;
import app.data.dao.MeDao;
import app.data.dao.SimNumberDao;
import app.data.dao.ThresholdDao;
import app.data.dao.TransactionDao;
import app.data.dao.AccountDao;
import app.data.dao.UssdParserDao;
import app.data.migration.AccountsThresholdsMigration;
import app.data.migration.AgentsAdditionalDataMigration;
import app.data.migration.BalanceUssdParserMigration;
import app.data.migration.DatabaseSeeder;
import app.data.migration.FloatCashFlagsLoansMigration;
import app.data.migration.FloatCashTransactionsMigration;
import app.data.migration.OfflineTransactionsMigration;
import logging.Logger;
import app.db.migrations.ActionVariablesMigration;
import app.db.migrations.ActionsAndTransactionsMigration;
import app.db.migrations.AgentContractWitnessMigration;
import app.db.migrations.AgentsTablesMigration;
import app.db.migrations.CommissionsTableMigration;
import app.db.migrations.ExperimentalFlagsMigration;
import app.db.migrations.FieldAgentProfilePhotoMigration;
import app.db.migrations.FloatsMigration;
import app.db.migrations.IdentificationDocumentsMigration;
import app.db.migrations.KeyValuesMigration;
import app.db.migrations.LoansMigration;
import app.db.migrations.MeFieldAgentMigration;
import app.db.migrations.TransactionExternalIdMigration;
import app.db.migrations.TransactionIndexMigration;
import app.db.migrations.TransactionSourceMigration;
import app.db.migrations.TransactionTelcoCommissionMigration;
import app.db.migrations.TransactionUserIdMigration;
import app.db.migrations.TransactionsRebuildMigration;
import app.db.migrations.UssdParsersMigration;
import app.db.migrations.AddFieldAgentsTrackingColumnsMigration;
import app.db.migrations.AddSimNumbersBalanceMigration;
import app.db.migrations.AddAgentsFloatManagerBalanceMigration;
import app.db.migrations.AddAgentsTradingNameMigration;
import app.db.migrations.AddAgentsHasPinMigration;
import startup.DatabaseInitializer;
import app.di.ThreadPools;
import androidx.lifecycle.MutableLiveData;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Volatile so that a thread which sees a non-null value outside the lock also sees the fully
     * built database.
     */
    public static volatile AppDatabase instance;
    public abstract AgentContractDao agentContractDao();

    public abstract TransactionDao transactionDao();
    public abstract KeyValueDao keyValueDao();
    public abstract FloatDao floatDao();
    public abstract LocationDao locationDao();
    public abstract CommissionDao commissionDao();
    public abstract AgentDao agentDao();
    public abstract FloatCashDao floatCashDao();
    public abstract BalanceDao balanceDao();
    public abstract LoanDao loanDao();
    public abstract LoanPaymentDao loanPaymentDao();
    public abstract FieldAgentDao fieldAgentDao();
    public abstract ThresholdDao thresholdDao();
    public abstract SimNumberDao simNumberDao();
    public abstract AccountDao accountDao();
    public abstract ExperimentalFlagDao experimentalFlagDao();
    public abstract IdentificationDocumentDao identificationDocumentDao();
    public abstract UssdParserDao ussdParserDao();
    public abstract LocalChangeDao localChangeDao();
    public abstract MeDao meDao();

    /**
     * Double-checked locking: the outer null test keeps later calls lock-free, and the inner one
     * stops two threads that both saw null from building twice. Only the application context is
     * passed on, so no Activity is kept alive. ctx and threadPools are used only by the call that
     * builds; later calls ignore them.
     */
    public static AppDatabase getInstance(Context ctx, ThreadPools threadPools) {
        if (instance == null) {
            // Sits outside the lock, so concurrent first callers can each log this line although
            // only one of them builds.
            Logger.log("ZenrorexSequence: AppDatabase.getInstance()");
            synchronized (AppDatabase.class) {
                if (instance == null)
                    instance = buildDatabase(ctx.getApplicationContext(), threadPools);
            }
        }
        return instance;
    }

    /**
     * Holds no value until onCreate posts true, which happens only when the file is newly created,
     * not on a plain open or an upgrade. postValue is used because the callback runs on whichever
     * thread opens the database.
     */
    public static final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    /**
     * Each call makes a new database object; only getInstance() shares one. Room opens the file
     * lazily, so migrations and callbacks run on first access, not inside build().
     */
    public static AppDatabase buildDatabase(final Context ctx, ThreadPools threadPools) {
        Logger.log("ZenrorexSequence: AppDatabase.buildDatabase()");
        // Room matches each migration by its start and end version and chains them from the
        // version stored on the device to the current one. A version-5 file, for example, goes
        // straight to 7 through TransactionTelcoCommissionMigration(5, 7, 0), then 7 to 8.
        // ActionsAndTransactionsMigration, ActionVariablesMigration, FloatsMigration,
        // TransactionIndexMigration, TransactionsRebuildMigration and
        // TransactionTelcoCommissionMigration each appear twice, once with variant 0 and once with
        // variant 1.
        RoomDatabase.Builder<AppDatabase> builder =
            Room.databaseBuilder(ctx, AppDatabase.class, "oparata226.db");
        // For the three-argument migrations, the last argument selects the variant of the class
        builder.addMigrations(
            new ActionsAndTransactionsMigration(0, 1, 0),
            new ActionVariablesMigration(1, 2, 0),
            new FloatsMigration(2, 3, 0),
            new TransactionIndexMigration(3, 4, 0),
            new TransactionsRebuildMigration(4, 5, 0),
            new TransactionTelcoCommissionMigration(5, 7, 0),
            new TransactionUserIdMigration(7, 8),
            new CommissionsTableMigration(8, 9),
            new LoansMigration(9, 10),
            new AgentsTablesMigration(10, 11),
            new OfflineTransactionsMigration(11, 12, 1),
            new AccountsThresholdsMigration(12, 13, 1),
            new FloatCashTransactionsMigration(13, 14, 1),
            new BalanceUssdParserMigration(14, 15, 1),
            new FloatCashFlagsLoansMigration(15, 16, 1),
            new AgentsAdditionalDataMigration(16, 17, 1),
            new TransactionSourceMigration(17, 18),
            new IdentificationDocumentsMigration(18, 19),
            new TransactionExternalIdMigration(19, 20),
            new AgentContractWitnessMigration(20, 21),
            new UssdParsersMigration(21, 22),
            new MeFieldAgentMigration(22, 23),
            new KeyValuesMigration(23, 24),
            new FieldAgentProfilePhotoMigration(24, 25),
            new ExperimentalFlagsMigration(25, 26),
            new AddFieldAgentsTrackingColumnsMigration(26, 27),
            new AddSimNumbersBalanceMigration(27, 28),
            new AddAgentsFloatManagerBalanceMigration(28, 29),
            new AddAgentsTradingNameMigration(29, 30),
            new AddAgentsHasPinMigration(30, 31),
            new ActionsAndTransactionsMigration(31, 32, 1),
            new ActionVariablesMigration(32, 33, 1),
            new FloatsMigration(33, 34, 1),
            new TransactionIndexMigration(34, 35, 1),
            new TransactionsRebuildMigration(35, 36, 1),
            new TransactionTelcoCommissionMigration(40, 41, 1));
        RoomDatabase.Callback callback = new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                Logger.log("ZenrorexSequence: AppDatabase.setDatabaseCreated()");
                databaseCreated.postValue(true);
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // onOpen also fires right after onCreate on a fresh install, so a DatabaseSeeder
                // is queued on every open. Running it on the worker executor keeps the opening
                // thread from waiting on it.
                threadPools.workerExecutor.execute(new DatabaseSeeder(ctx, threadPools));
            }
        };

        AppDatabase d = builder.addCallback(callback).build();

        // Queued before the method returns, so it may run at the same time as the caller's first
        // use of the returned database.
        threadPools.workerExecutor.execute(
            new DatabaseInitializer(1, d));
        return d;
    }


}
