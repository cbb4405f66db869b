package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;
import java.util.List;

import resource.Resource;
import resource.ResourceError;
import timber.log.Timber;

/** Keeps a batch of prepared float-cash transactions for the bulk upload and reports the outcome. */
public final class AttachmentSyncTask implements Runnable {
    public final AttachmentRepository repository;
    public final List<FloatCashEntity> transactions;
    public final MutableLiveData<Resource<List<FloatCashEntity>>> result;

    public AttachmentSyncTask(AttachmentRepository repository, List<FloatCashEntity> transactions,
                              MutableLiveData result) {
        this.repository = repository;
        this.transactions = new ArrayList<>(transactions);
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            repository.saveForSync(transactions);
            result.postValue(Resource.success(transactions));
        } catch (Exception e) {
            Timber.e(e, "FloatCash: saving %s transactions failed", transactions.size());
            result.postValue(Resource.error(null, new ResourceError(e.getMessage())));
        }
    }
}
