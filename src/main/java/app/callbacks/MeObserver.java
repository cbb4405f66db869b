/*
 * Feeds one of two LiveData targets, with the mode fixed by which constructor is used. The summary
 * constructor sets kind 0 and copies each emitted Double into totalCount of a shared transaction
 * summary, then republishes it. The repository constructor sets kind 1: it turns each emitted
 * MeWithRelations into a MeEntity, publishes it and writes it to the repository store's cache.
 */
package app.callbacks;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.util.AppUtils;
import repository.MeRepository;

public final class MeObserver implements Observer {

    public final Object target;
    public final MediatorLiveData source;
    public final int kind;

    public MeObserver(MediatorLiveData source, TransactionViewModel.TransactionSummary target) {
        kind = 0;
        this.source = source;
        this.target = target;
    }

    public MeObserver(MeRepository target, MediatorLiveData source) {
        kind = 1;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                Double value = (Double) obj;
                TransactionViewModel.TransactionSummary transactionSummary = (TransactionViewModel.TransactionSummary) target;
                double total;
                // Unboxing null into the primitive total would throw, so a null emission is stored
                // as 0.0.
                if (value == null) {
                    total = 0.0;
                } else {
                    total = value;
                }
                transactionSummary.totalCount = total;
                this.source.setValue(transactionSummary);
                return;
            default:
                MeEntity.MeWithRelations meWithRelations = (MeEntity.MeWithRelations) obj;
                MeRepository repository = (MeRepository) this.target;
                MutableLiveData meLiveData = this.source;
                // A null result publishes null and skips the cache write; a non-null one is
                // published before it is cached.
                if (meWithRelations != null) {
                    MeEntity agent = MeEntity.MeWithRelations.getMeWithRelations(meWithRelations);
                    meLiveData.setValue(agent);
                    AppUtils.cacheMe(repository.store.cache, agent);
                } else {
                    meLiveData.setValue(null);
                }
                return;
        }
    }
}
