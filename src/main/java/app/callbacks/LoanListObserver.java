/*
 * Merges one source's emission into a shared state object and republishes it through a
 * MediatorLiveData. Mode 0 stores a payments list in a loan state. Any other mode stores a Double
 * as entry 2 of a transaction breakdown. The same owner instance is changed in place and set again
 * on every emission, so observers receive one object that keeps being updated.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import java.util.List;

public final class LoanListObserver implements Observer {

    public final int mode;

    public final MediatorLiveData value;

    public final Object owner;

    public LoanListObserver(MediatorLiveData value, Object owner, int mode) {
        this.mode = mode;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object response) {
        switch (mode) {
            case 0 -> {
                List list = (List) response;
                AgentLoanViewModel.LoanState loanState = (AgentLoanViewModel.LoanState) owner;
                loanState.payments = list;
                MediatorLiveData liveData = value;
                liveData.setValue(loanState);
            }
            default -> {
                Double double1 = (Double) response;
                TransactionViewModel.TransactionBreakdown breakdown = (TransactionViewModel.TransactionBreakdown) owner;
                breakdown.setBreakdownValue(2, double1);
                value.setValue(breakdown);
            }
        }
    }
}
