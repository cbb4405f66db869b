package app.data.sync;

import app.rest.WalletRestApi;

import app.data.dao.TransactionDao;

import app.camera.CameraFeature;

public final class AfrimoneyTransactionRepository {
    public final WalletRestApi afrimoneyRestApi;
    public final CameraFeature fileStorage;
    public final SessionRepository sessionStore;
    public final TransactionDao transactionDao;
    /** The same client as afrimoneyRestApi: the wallet screens read it under this name. */
    public final WalletRestApi api;

    public AfrimoneyTransactionRepository(
            WalletRestApi afrimoneyRestApi, SessionRepository sessionStore,
            TransactionDao transactionDao, CameraFeature fileStorage) {
        this.afrimoneyRestApi = afrimoneyRestApi;
        this.api = afrimoneyRestApi;
        this.transactionDao = transactionDao;
        this.fileStorage = fileStorage;
        this.sessionStore = sessionStore;
    }
}
