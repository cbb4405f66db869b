package app.callbacks;

import lifecycle.MergedLiveData;
import lifecycle.Observer2;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

public final class TransactionStepThreeObserver implements Observer2 {

    public final MergedLiveData liveData;

    public final TransactionViewModel.TransactionBreakdown breakdown;

    public TransactionStepThreeObserver(MergedLiveData liveData, TransactionViewModel.TransactionBreakdown breakdown) {
        this.liveData = liveData;
        this.breakdown = breakdown;
    }

    @Override
    public final void onChanged(Object obj) {
        Double d = (Double) obj;
        TransactionViewModel.TransactionBreakdown breakdown = this.breakdown;
        breakdown.setBreakdownValue(3, d);
        liveData.setValue(breakdown);
    }
}
