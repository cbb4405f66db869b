/*
 * Holds the collaborators a balance update needs, so one object can be handed to
 * BalanceResultConsumer and then on to BalanceSaveTask. Every field is set once in the
 * constructor.
 */
package app.mobilemoney;

import app.event.AmountFormatter;
import app.di.ThreadPools;
import app.data.sync.AfrimoneyTransactionRepository;
import app.data.sync.ConfigHolder;
import app.data.sync.DaoHolder;

public final class BalanceDependencies {
    /**
     * Its workerExecutor runs BalanceSaveTask away from the observer callback.
     */
    public final ThreadPools executors;
    public final ConfigHolder floatDao;
    public final DaoHolder commissionDao;
    public final AfrimoneyTransactionRepository balanceDao;
    /**
     * BalanceSaveTask casts this object's target to BalanceDao and inserts the balance entity
     * through it.
     */
    public final AmountFormatter balanceRepository;
    /** The wallet repository (the same as balanceDao) under the name the transaction screens read. */
    public final AfrimoneyTransactionRepository repository;
    public BalanceDependencies(ThreadPools executors, ConfigHolder floatDao, DaoHolder commissionDao, AfrimoneyTransactionRepository balanceDao, AmountFormatter balanceRepository) {
        this.executors = executors;
        this.floatDao = floatDao;
        this.commissionDao = commissionDao;
        this.balanceDao = balanceDao;
        this.repository = balanceDao;
        this.balanceRepository = balanceRepository;
    }
}
