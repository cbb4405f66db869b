package app.ui.loan;

import app.analytics.AnalyticsTracker;
import app.callbacks.AgentLoanSourcesMapper;
import app.ui.callbacks.StatusResultConsumer;
import app.ui.handlers.InjectableFragment;

import H.z_2;

import L9.A_2;

import Z1.Q_2;
import Z1.Y_2;
import Z1.b0_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

/** Fragment for showing the agent's current loan. */
public class CurrentLoansFragment extends InjectableFragment {
    public AgentLoanViewModel viewModel;

    public LoanPaymentAdapter adapter;
    public RecyclerView recyclerView;

    public ProgressBar progressBar;

    public RelativeLayout emptyStateLayout;

    public TextView balanceText;

    public TextView paidText;

    public TextView dueDateText;

    public TextView amountText;
    public TextView remainingText;
    public Button retryButton;

    public LinearLayout summaryLayout;

    public SwipeRefreshLayout swipeRefresh;

    public AnalyticsTracker navigator;

    public CurrentLoansFragment() {
        super(10);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new LoanPaymentAdapter(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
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

        progressBar = view.findViewById(R.id.loading_progress_bar);

        final TextView paymentListLabel = (TextView) view.findViewById(R.id.loan_payments_label);
        view.findViewById(R.id.loan_container);

        final RecyclerView paymentsList = view.findViewById(R.id.payments_list);
        recyclerView = paymentsList;

        final RelativeLayout emptyStateLayout = view.findViewById(R.id.empty_state_layout);
        this.emptyStateLayout = emptyStateLayout;

        final TextView amountText = view.findViewById(R.id.loan_amount_text);
        this.amountText = amountText;

        final TextView paidText = view.findViewById(R.id.paid_text);
        this.paidText = paidText;

        final TextView balanceText = view.findViewById(R.id.balance_text);
        this.balanceText = balanceText;

        final TextView dueDateText = view.findViewById(R.id.due_date_text);
        this.dueDateText = dueDateText;

        final TextView remainingPaymentsText = view.findViewById(R.id.remaining_payments_text);
        this.remainingText = remainingPaymentsText;

        final Button retryButton = view.findViewById(R.id.load_loans_button);
        this.retryButton = retryButton;

        final LinearLayout summaryLayout = view.findViewById(R.id.loan_summary_layout);
        this.summaryLayout = summaryLayout;

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        this.swipeRefresh = swipeRefreshLayout;

        recyclerView.setVisibility(View.VISIBLE);

        loadLoans();

        swipeRefresh.setOnRefreshListener(() -> loadLoans());
        retryButton.setOnClickListener(v -> loadLoans());

        navigator.logEvent("NAVIGATE_TO_CURRENT_LOAN");
    }

    public final void loadLoans() {
        progressBar.setVisibility(View.VISIBLE);

        final AgentLoanViewModel viewModel = this.viewModel;
        Q_2.b(viewModel.currentLoanTrigger, new AgentLoanSourcesMapper(viewModel))
                .j(getViewLifecycleOwner(), new StatusResultConsumer(3, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_loans, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadLoans();
    }
}
