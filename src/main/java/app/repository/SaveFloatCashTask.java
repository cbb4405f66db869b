package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Collections;

import resource.Resource;
import resource.ResourceError;
import timber.log.Timber;

/** Keeps one prepared float-cash transaction for the bulk upload and reports it back. */
public final class SaveFloatCashTask implements Runnable {
    public final AttachmentRepository repository;
    public final FloatCashEntity transaction;
    public final MutableLiveData<Resource<FloatCashEntity>> result;

    public SaveFloatCashTask(AttachmentRepository repository, FloatCashEntity transaction, MutableLiveData result) {
        this.repository = repository;
        this.transaction = transaction;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            repository.saveForSync(Collections.singletonList(transaction));
            result.postValue(Resource.success(transaction));
        } catch (Exception e) {
            Timber.e(e, "FloatCash: saving %s failed", transaction.uuid);
            result.postValue(Resource.error(null, new ResourceError(e.getMessage())));
        }
    }
}
