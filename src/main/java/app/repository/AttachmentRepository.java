package app.repository;

import androidx.lifecycle.LiveData;

import app.camera.CameraFeature;
import app.data.dao.FloatCashDao;
import app.data.sync.FloatAccountRepository;
import app.di.ThreadPools;
import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.List;
import java.util.Map;

import resource.Resource;

/**
 * The field agent's float-cash transactions (cash issued, collected, advanced) with their attachments:
 * kept in the database until TransactionSyncWorker sends them to the backend in bulk, and listed from
 * the backend.
 */
public final class AttachmentRepository {
    public final WalletRestApi api;
    public final CameraFeature uploader;
    public final ThreadPools executors;
    public final FloatCashDao floatCashDao;
    public final FloatAccountRepository floatAccountSource;

    public AttachmentRepository(WalletRestApi api, CameraFeature uploader, ThreadPools executors,
                                FloatCashDao floatCashDao, FloatAccountRepository floatAccountSource) {
        this.api = api;
        this.uploader = uploader;
        this.executors = executors;
        this.floatCashDao = floatCashDao;
        this.floatAccountSource = floatAccountSource;
    }

    /** Keeps the transactions for the next bulk upload (blocking; call off the main thread). */
    public final void saveForSync(List<FloatCashEntity> transactions) {
        floatCashDao.insertAll(transactions);
    }

    /** The backend's float-cash transactions that match {@code params}. */
    public final LiveData<Resource<FloatCashEntityListResponse>> getTransactions(Map<String, Object> params) {
        return api.getFloatTransactionsApiResponse(params);
    }
}
