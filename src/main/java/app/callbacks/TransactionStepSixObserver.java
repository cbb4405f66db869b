package app.callbacks;

import lifecycle.MergedLiveData;
import lifecycle.Observer2;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

public final class TransactionStepSixObserver implements Observer2 {

    public final MergedLiveData liveData;

    public final TransactionViewModel.TransactionSummary summary;

    public TransactionStepSixObserver(MergedLiveData liveData, TransactionViewModel.TransactionSummary summary) {
        this.liveData = liveData;
        this.summary = summary;
    }

    @Override
    public final void onChanged(Object obj) {
        Double d = (Double) obj;
        TransactionViewModel.TransactionSummary summary = this.summary;
        summary.setSummaryValue(6, d);
        liveData.setValue(summary);
    }
}
