/*
 * Copies each emitted Double into slot 3 of one shared transaction breakdown and republishes that
 * same object through the MediatorLiveData, keeping the mediator's value in step with this source.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

public final class TransactionStepThreeObserver implements Observer {

    public final MediatorLiveData liveData;

    public final TransactionViewModel.TransactionBreakdown breakdown;

    public TransactionStepThreeObserver(MediatorLiveData liveData, TransactionViewModel.TransactionBreakdown breakdown) {
        this.liveData = liveData;
        this.breakdown = breakdown;
    }

    @Override
    public final void onChanged(Object obj) {
        Double d = (Double) obj;
        TransactionViewModel.TransactionBreakdown breakdown = this.breakdown;
        breakdown.setBreakdownValue(3, d);
        // setValue must run on the main thread, and it notifies observers even though the
        // breakdown instance has not changed.
        liveData.setValue(breakdown);
    }
}
