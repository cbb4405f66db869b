package app.data.sync;

import app.rest.WalletRestApi;

import app.data.dao.TransactionDao;

import app.camera.CameraFeature;

public final class AfrimoneyTransactionRepository {
    public final WalletRestApi afrimoneyRestApi;
    public final CameraFeature fileStorage;
    public final SessionRepository sessionStore;
    public final TransactionDao transactionDao;
    /** The same DAO under the name the transaction status screen reads. */
    public final TransactionDao dao;
    /** The same client as afrimoneyRestApi: the transaction detail screen reads one transaction from it. */
    public final WalletRestApi remoteSource;
    /** The session store (the same as sessionStore): its signed-in user triggers the transaction history loads. */
    public final SessionRepository refreshTrigger;
    /** The same client as afrimoneyRestApi: the wallet screens read it under this name. */
    public final WalletRestApi api;

    public AfrimoneyTransactionRepository(
            WalletRestApi afrimoneyRestApi, SessionRepository sessionStore,
            TransactionDao transactionDao, CameraFeature fileStorage) {
        this.afrimoneyRestApi = afrimoneyRestApi;
        this.api = afrimoneyRestApi;
        this.remoteSource = afrimoneyRestApi;
        this.refreshTrigger = sessionStore;
        this.transactionDao = transactionDao;
        this.dao = transactionDao;
        this.fileStorage = fileStorage;
        this.sessionStore = sessionStore;
    }
}
