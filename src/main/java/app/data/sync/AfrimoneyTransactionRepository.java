package app.data.sync;

import api.AfrimoneyApiClient;

import app.data.dao.TransactionDao;

import storage.CameraFeature;

public final class AfrimoneyTransactionRepository {
    public final AfrimoneyApiClient afrimoneyRestApi;
    public final CameraFeature fileStorage;
    public final SessionRepository sessionStore;
    public final TransactionDao transactionDao;

    public AfrimoneyTransactionRepository(
            AfrimoneyApiClient afrimoneyRestApi, SessionRepository sessionStore,
            TransactionDao transactionDao, CameraFeature fileStorage) {
        this.afrimoneyRestApi = afrimoneyRestApi;
        this.transactionDao = transactionDao;
        this.fileStorage = fileStorage;
        this.sessionStore = sessionStore;
    }
}
