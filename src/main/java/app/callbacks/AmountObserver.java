/*
 * Observer that writes an incoming total into breakdownFive of a shared transaction breakdown and
 * republishes the breakdown. TransactionFeeSourcesMapper attaches it to the total spanning range
 * offsets 0 through 3.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

public final class AmountObserver implements Observer {
    public final MediatorLiveData sources;
    public final TransactionViewModel.TransactionBreakdown state;

    public AmountObserver(MediatorLiveData mediatorLiveData,
            TransactionViewModel.TransactionBreakdown breakdown) {
        this.sources = mediatorLiveData;
        this.state = breakdown;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Double d = (Double) obj;
        TransactionViewModel.TransactionBreakdown transactionBreakdown = this.state;
        double total;
        // A null total is stored as 0.0 instead of leaving the old value.
        if (d == null) {
            total = 0.0;
        } else {
            total = d;
        }
        transactionBreakdown.breakdownFive = total;
        this.sources.setValue(transactionBreakdown);
    }
}
