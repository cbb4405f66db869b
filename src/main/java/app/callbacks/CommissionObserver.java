/*
 * Observer that stores an incoming Double into slot 4 of a shared transaction breakdown and pushes
 * the same breakdown back out through its mediator. TransactionSourcesMapper attaches it to the
 * total for range offset 3.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

public final class CommissionObserver implements Observer {
    public final MediatorLiveData sources;
    public final TransactionViewModel.TransactionBreakdown state;

    public CommissionObserver(MediatorLiveData mediatorLiveData,
            TransactionViewModel.TransactionBreakdown breakdown) {
        this.sources = mediatorLiveData;
        this.state = breakdown;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Double d = (Double) obj;
        TransactionViewModel.TransactionBreakdown transactionBreakdown = this.state;
        // The Double is passed on as received, so a null total reaches setBreakdownValue
        // unchanged.
        transactionBreakdown.setBreakdownValue(4, d);
        this.sources.setValue(transactionBreakdown);
    }
}
