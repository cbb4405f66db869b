/*
 * Shows the agent's current loan: it binds the summary, list, empty-state and retry views and gets
 * the activity-scoped AgentLoanViewModel. Loan data arrives through a switchMap on the view
 * model's currentLoanTrigger. loadLoans is the single entry point for loading, called from
 * onViewCreated, onResume, swipe-to-refresh and the retry button. It replaces the previous
 * observation each time, so only one observer stays attached. Results go to a StatusResultConsumer
 * that receives this fragment, and the payment adapter keeps a reference back to it for row
 * clicks.
 */
package app.ui.loan;

import app.analytics.AnalyticsTracker;
import app.callbacks.AgentLoanSourcesMapper;
import app.ui.callbacks.StatusResultConsumer;
import app.ui.handlers.InjectableFragment;



import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;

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

    /**
     * Holds the LiveData from the latest loadLoans call, so the next call can detach its observers
     * before creating a new one.
     */
    private LiveData loansData;

    public CurrentLoansFragment() {
        super(10);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onViewCreated, so the same adapter instance outlives
        // view recreation.
        adapter = new LoanPaymentAdapter(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the activity's store, not the fragment's, under the same key
        // PastLoansFragment uses. Both fragments therefore get one shared instance for as long as
        // the activity lives.
        final FragmentActivity owner = requireActivity();
        final ViewModelStore viewModelStore = owner.getViewModelStore();
        final ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        final CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
        final ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(AgentLoanViewModel.class);
        final String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (AgentLoanViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));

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

        // Called only after progressBar and viewModel are assigned, because loadLoans uses both.
        loadLoans();

        swipeRefresh.setOnRefreshListener(() -> loadLoans());
        retryButton.setOnClickListener(v -> loadLoans());

        // navigator is read only here in this class, so it must be set before onViewCreated runs.
        navigator.logEvent("NAVIGATE_TO_CURRENT_LOAN");
    }

    public final void loadLoans() {
        // The progress bar is shown on every load, including swipe and retry triggers.
        progressBar.setVisibility(View.VISIBLE);

        final AgentLoanViewModel viewModel = this.viewModel;
        // Without removing the earlier observers, each call would add another one, and repeated
        // triggers would deliver every result several times.
        if (loansData != null) {
            loansData.removeObservers(getViewLifecycleOwner());
        }
        // switchMap runs the mapper again whenever currentLoanTrigger emits. The observer is bound
        // to the view lifecycle, so it is dropped when the view is destroyed.
        loansData = Transformations.switchMap(viewModel.currentLoanTrigger, new AgentLoanSourcesMapper(viewModel));
        loansData.observe(getViewLifecycleOwner(), new StatusResultConsumer(3, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_loans, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first display this runs right after the load started in onViewCreated; this second
        // call replaces the first observation.
        loadLoans();
    }
}
