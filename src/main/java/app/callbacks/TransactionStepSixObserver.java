/*
 * Copies each emitted Double into slot 6 of one shared transaction summary and republishes that
 * same object through the MediatorLiveData, so the mediator carries the summary with this slot
 * updated.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

public final class TransactionStepSixObserver implements Observer {

    public final MediatorLiveData liveData;

    public final TransactionViewModel.TransactionSummary summary;

    public TransactionStepSixObserver(MediatorLiveData liveData, TransactionViewModel.TransactionSummary summary) {
        this.liveData = liveData;
        this.summary = summary;
    }

    @Override
    public final void onChanged(Object obj) {
        Double d = (Double) obj;
        TransactionViewModel.TransactionSummary summary = this.summary;
        summary.setSummaryValue(6, d);
        // LiveData notifies its observers on every setValue, even though the instance is the same
        // one mutated each time.
        liveData.setValue(summary);
    }
}
