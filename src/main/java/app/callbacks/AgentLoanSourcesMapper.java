/*
 * Given a loan state, creates a fresh MediatorLiveData seeded with that state and wires it to two
 * views of the repository's loans. One is a switchMap through LoanFilterMapper, observed by
 * LoanListObserver; the other is the raw loans, observed by LoanResultObserver. Both observers get
 * the same state object and mediator, so each update changes the shared state and republishes it.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import app.data.sync.RemittanceRepository;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import kotlin.jvm.functions.Function1;

public final class AgentLoanSourcesMapper implements Function1 {
    public final AgentLoanViewModel viewModel;

    public AgentLoanSourcesMapper(AgentLoanViewModel agentLoanViewModel) {
        this.viewModel = agentLoanViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AgentLoanViewModel.LoanState loanState = (AgentLoanViewModel.LoanState) obj;
        AgentLoanViewModel agentLoanViewModel = this.viewModel;
        agentLoanViewModel.getClass();
        MediatorLiveData<AgentLoanViewModel.LoanState> sources = new MediatorLiveData<>();
        sources.setValue(loanState);
        RemittanceRepository remittanceRepository = agentLoanViewModel.loanRepository;
        sources.addSource(Transformations.switchMap(remittanceRepository.getLoans(), new LoanFilterMapper(agentLoanViewModel, 0)),
                new LoanListObserver(sources, loanState, 0));
        sources.addSource(remittanceRepository.getLoans(), new LoanResultObserver(sources, 0, loanState));
        return sources;
    }
}
