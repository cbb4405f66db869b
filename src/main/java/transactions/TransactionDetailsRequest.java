package transactions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.data.sync.AppExecutors;
import app.repository.AttachmentRepository;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Collections;
import java.util.List;

import livedata.LiveDataConverter;
import resource.Resource;

/**
 * One float-cash transaction for the field agent's transaction details: the locally saved copy is shown at once,
 * then the transaction is fetched from GET /api/float-cash/transaction/{uuid}, saved locally and shown again
 * (on a failed fetch the local copy comes with the error).
 */
public final class TransactionDetailsRequest extends AppExecutors<FloatCashEntity, FloatCashEntity> {
    public final AttachmentRepository repository;
    public final String uuid;

    public TransactionDetailsRequest(AttachmentRepository repository, String uuid) {
        this.repository = repository;
        this.uuid = uuid;
    }

    @Override
    public final LiveData<Resource<FloatCashEntity>> fetchRemote() {
        return LiveDataConverter.toLiveData(repository.api.getFloatTransaction(uuid));
    }

    @Override
    public final LiveData<FloatCashEntity> loadLocal() {
        // the DAO's observeByCategory is its "WHERE uuid = ?" (observeByIds selects by transaction types)
        return (LiveData<FloatCashEntity>) repository.floatCashDao.observeByCategory(uuid);
    }

    @Override
    public final void saveResult(Object data) {
        if (data != null) {
            repository.floatCashDao.insertOne((FloatCashEntity) data);
        }
    }
}
