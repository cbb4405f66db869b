package app.ui.loan;

import app.analytics.AnalyticsTracker;
import app.ui.handlers.InjectableFragment;

import H.z_2;

import L9.A_2;

import Z1.Y_2;
import Z1.b0_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.support.FieldAgentUiObserver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

/** Fragment for displaying past (closed) loans. */
public class PastLoansFragment extends InjectableFragment {
    public AgentLoanViewModel viewModel;

    public ProgressBar progressBar;
    public AnalyticsTracker navigator;

    public PastLoansFragment() {
        super(11);
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_past_loans, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.loanRepository.getPastLoans()
                .j(getViewLifecycleOwner(), new FieldAgentUiObserver(5, this));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final s_2 owner = requireActivity();
        final b0_2 viewModelStore = owner.getViewModelStore();
        final Y_2 defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        final b2.a_2 creationExtras = z_2.l(owner, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
        final Y0.c_2 provider = M.z_2.c(creationExtras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, creationExtras);
        final L9.e_2 modelClass = A_2.a(AgentLoanViewModel.class);
        final String canonicalName = modelClass.c();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (AgentLoanViewModel) provider.c(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        progressBar = (ProgressBar) view.findViewById(R.id.loading_progress_bar);
        final RecyclerView listView = view.findViewById(R.id.loans_list);

        navigator.logEvent("NAVIGATE_TO_PAST_LOANS");
    }
}
