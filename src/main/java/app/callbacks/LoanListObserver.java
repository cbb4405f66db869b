package app.callbacks;

import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import java.util.List;

public final class LoanListObserver implements Z1.A_2 {

    public final int mode;

    public final Z1.y_2 value;

    public final Object owner;

    public LoanListObserver(Z1.y_2 value, Object owner, int mode) {
        this.mode = mode;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void b(Object response) {
        switch (mode) {
            case 0 -> {
                List list = (List) response;
                AgentLoanViewModel.LoanState loanState = (AgentLoanViewModel.LoanState) owner;
                loanState.payments = list;
                Z1.y_2 liveData = value;
                liveData.p(loanState);
            }
            default -> {
                Double double1 = (Double) response;
                TransactionViewModel.TransactionBreakdown breakdown = (TransactionViewModel.TransactionBreakdown) owner;
                breakdown.setBreakdownValue(2, double1);
                value.p(breakdown);
            }
        }
    }
}
