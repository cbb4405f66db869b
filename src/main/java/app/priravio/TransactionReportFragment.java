package app.priravio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import app.data.sync.AfrimoneyTransactionRepository;
import app.analytics.AnalyticsTracker;
import app.ui.handlers.InjectableFragment;
import app.fieldagent.support.FragmentDataObserver;
import app.ui.report.CommissionPaymentAdapter;

/**
 * Shows a transaction report tab filtered by transaction type and period.
 */
public abstract class TransactionReportFragment extends InjectableFragment {

    public TextView totalView;

    public AnalyticsTracker analytics;
    public TransactionViewModel viewModel;
    public RecyclerView recyclerView;
    public CommissionPaymentAdapter filterState;
    /** The commission payments listed (FragmentDataObserver builds it from the transactions). */
    public CommissionPaymentAdapter adapter;
    /** Shows why nothing is listed (no transactions yet / nothing earned). */
    public TextView messageText;

    /** Creates the report fragment. */
    public TransactionReportFragment() {
        super(19);
    }

    /**
     * Resolves the activity-scoped transaction view model.
     *
     * @param bundle saved instance state
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getActivity() == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        this.viewModel = new ViewModelProvider(activity).get(TransactionViewModel.class);
    }

    /**
     * Inflates the report row list, tracks the report event and subscribes to weekly/monthly data.
     *
     * @param inflater layout inflater
     * @param viewGroup parent container
     * @param bundle saved instance state
     * @return rendered report view
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_transaction_report, viewGroup, false);
        this.recyclerView = view.findViewById(R.id.report_recycler_view);
        this.totalView = view.findViewById(R.id.tv_total);
        this.messageText = view.findViewById(R.id.message_view);
        this.analytics.track(getEventName());
        if (getPeriod() != null && getPeriod().equalsIgnoreCase(getString(R.string.week))) {
            this.analytics.track(getEventName() + "_WEEKLY");
            String typeFilter = getTypeFilter();
            AfrimoneyTransactionRepository repository = this.viewModel.repository;
            LiveData liveData;
            if (typeFilter == null) {
                liveData = repository.dao.getTransactions();
            } else {
                // Prefix match on the transaction type.
                liveData = repository.dao.getTransactionsByType(typeFilter.concat("%"));
            }
            liveData.observe(getViewLifecycleOwner(), new FragmentDataObserver(6, this));
        } else if (getPeriod() != null && getPeriod().equalsIgnoreCase(getString(R.string.month))) {
            this.analytics.track(getEventName() + "_MONTHLY");
            String typeFilter = getTypeFilter();
            AfrimoneyTransactionRepository repository = this.viewModel.repository;
            LiveData liveData;
            if (typeFilter == null) {
                liveData = repository.dao.getTransactions();
            } else {
                // Prefix match on the transaction type.
                liveData = repository.dao.getTransactionsByType(typeFilter.concat("%"));
            }
            liveData.observe(getViewLifecycleOwner(), new FragmentDataObserver(2, this));
        }
        return view;
    }

    /**
     * Returns the event name emitted when this report tab is rendered.
     *
     * @return analytics event name
     */
    public abstract String getEventName();

    /**
     * Returns the period key used for report query filtering.
     *
     * @return period string
     */
    public abstract String getPeriod();

    /**
     * Returns the transaction type predicate for this report tab.
     *
     * @return type filter, or null for all transactions
     */
    public abstract String getTypeFilter();

    /**
     * Returns the localized report title.
     *
     * @return report title
     */
    public abstract String getTitle();

    /** Report tab for deposit transaction analytics. */
    public static class DepositReport extends TransactionReportFragment {

        public String period;

        /** Empty deposit report constructor. */
        public DepositReport() {
        }

        @Override
        public final String getTypeFilter() {
            return "deposit";
        }

        @Override
        public final String getPeriod() {
            String s = this.period;
            if (s == null) {
                s = "weekly";
            }
            return s;
        }

        @Override
        public final String getTitle() {
            return getString(R.string.deposit);
        }

        @Override
        public final String getEventName() {
            return "REPORTS_ALL_DEPOSIT";
        }

        public DepositReport(int i) {
        }
    }

    /** Report tab for customer registration transaction analytics. */
    public static class RegistrationReport extends TransactionReportFragment {
        /** Empty registration report constructor. */
        public RegistrationReport() {
        }

        @Override
        public final String getTypeFilter() {
            return "customer_registration";
        }

        @Override
        public final String getPeriod() {
            return "weekly";
        }

        @Override
        public final String getTitle() {
            return getString(R.string.registrations);
        }

        @Override
        public final String getEventName() {
            return "REPORTS_ALL_REGISTRATIONS";
        }
    }

    /** Report tab for Africell airtime transaction analytics. */
    public static class AirtimeReport extends TransactionReportFragment {

        public String period;

        /** Empty Africell report constructor. */
        public AirtimeReport() {
        }

        @Override
        public final String getTypeFilter() {
            return "airtime";
        }

        @Override
        public final String getPeriod() {
            String s = this.period;
            if (s == null) {
                s = "weekly";
            }
            return s;
        }

        @Override
        public final String getTitle() {
            return getString(R.string.africell);
        }

        @Override
        public final String getEventName() {
            return "REPORTS_ALL_AFRICELL";
        }

        public AirtimeReport(int i) {
        }
    }

    /** Report tab for withdrawal transaction analytics. */
    public static class WithdrawalReport extends TransactionReportFragment {

        public String period;

        /** Empty withdrawal report constructor. */
        public WithdrawalReport() {
        }

        @Override
        public final String getTypeFilter() {
            return "withdrawal";
        }

        @Override
        public final String getPeriod() {
            String s = this.period;
            if (s == null) {
                s = "weekly";
            }
            return s;
        }

        @Override
        public final String getTitle() {
            return getString(R.string.withdrawal);
        }

        @Override
        public final String getEventName() {
            return "REPORTS_ALL_WITHDRAWAL";
        }

        public WithdrawalReport(int i) {
        }
    }

    /** Report tab summarising all transaction types without a type filter. */
    public static class TotalReport extends TransactionReportFragment {

        public String period;

        /** Empty total report constructor. */
        public TotalReport() {
        }

        @Override
        public final String getTypeFilter() {
            return null;
        }

        @Override
        public final String getPeriod() {
            String s = this.period;
            if (s == null) {
                s = "weekly";
            }
            return s;
        }

        @Override
        public final String getTitle() {
            return getString(R.string.reports);
        }

        @Override
        public final String getEventName() {
            return "REPORTS_ALL_TOTAL";
        }

        public TotalReport(int i) {
        }
    }
}
