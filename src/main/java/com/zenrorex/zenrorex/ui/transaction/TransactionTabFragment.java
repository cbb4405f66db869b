/*
 * Shows one category of transaction history in a RecyclerView, and its static subclasses fix the
 * type, the remote categories and the title each tab uses. onViewCreated binds the views, the list
 * adapter and the scroll paginator, and sets useRemoteApi. onResume runs later in the fragment
 * lifecycle, so that flag is already set when it resets the paging state and picks a source: float
 * cash reports, float cash deposits, a remote page, or local rows matched by type. Observers bound
 * to the view lifecycle receive each result, and they and the paginator are given this fragment,
 * which is why the paging state lives in public fields.
 */
package com.zenrorex.zenrorex.ui.transaction;

import app.ui.handlers.InjectableFragment;

import livedata.LiveDataConverter;
import app.common.StringUtils;

import app.analytics.AnalyticsTracker;

import app.callbacks.FloatReportMapper;

import livedata.HistoryObserver;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.support.ResultDispatcher;
import app.fieldagent.support.ViewUpdateCallback;


import app.data.sync.GetTransactionsCallback;
import app.data.sync.AfrimoneyTransactionRepository;

import app.priravio.TransactionScrollListener;

import app.priravio.FloatCashDailyReportAdapter;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ExperimentalFlagsViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import floatcash.FloatCashTransactionsRequest;


import logging.Logger;

import app.listener.FloatCashDailyReportListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import config.OperatorVariant;

public abstract class TransactionTabFragment extends InjectableFragment {
    /**
     * One map is reused for every remote fetch, and each fetch overwrites its pp, oo and category
     * keys. The same instance is handed to each GetTransactionsCallback.
     */
    public final HashMap<String, Object> queryParams = new HashMap<>();
    public boolean isLoading = false;
    /**
     * Once this is false, fetchRemoteTransactions returns without requesting anything; onResume
     * sets it back to true.
     */
    public boolean hasMore = true;
    /**
     * One-based page number, reset to 1 on every resume and sent as the first half of the
     * "page:size" pp value.
     */
    public int page = 1;
    public int pageSize = 10;
    public final ArrayList items = new ArrayList();
    /**
     * Holds every MediatorLiveData created by fetchRemoteTransactions so that onResume can detach
     * their observers before starting a fresh load.
     */
    private final ArrayList<MediatorLiveData> remoteResults = new ArrayList<>();

    public TransactionViewModel viewModel;
    public AnalyticsTracker tracker;
    public TextView messageView;
    public RecyclerView recyclerView;
    public TransactionListAdapter adapter;
    public TransactionScrollListener paginator;
    /**
     * Written in onViewCreated and read in onResume.
     */
    public boolean useRemoteApi = false;
    public View progressView;

    public TransactionTabFragment() {
        super(24);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // When the fragment has no activity, setup stops here, leaving viewModel null and tracking
        // no event.
        if (getActivity() == null) {
            return;
        }

        // Scoping the provider to the activity gives every tab the same TransactionViewModel
        // instance.
        viewModel = new ViewModelProvider(getActivity()).get(TransactionViewModel.class);

        CustomerRegWizardGmAfricellViewModel wizardViewModel = new ViewModelProvider(getActivity()).get(CustomerRegWizardGmAfricellViewModel.class);
        ExperimentalFlagsViewModel experimentalFlagsViewModel = new ViewModelProvider(getActivity()).get(ExperimentalFlagsViewModel.class);

        // The type is upper-cased between the two literals, with customer_registration shortened
        // to registration; a paybill tab gives the parts NAVIGATE_TO_, PAYBILL and _HISTORY.
        String eventName = StringUtils.concat(
                "NAVIGATE_TO_",
                (getTransactionType().equals("customer_registration") ? "registration" : getTransactionType()).toUpperCase(),
                "_HISTORY");
        Logger.log("TransactionTabFragment: trackEventName : %s", eventName);
        tracker.track(eventName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.transaction_recycler_view, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to the tab restarts from the first page with an empty list.
        page = 1;
        hasMore = true;
        pageSize = 10;
        items.clear();
        // Observers of earlier remote loads are removed first, so that stale pages no longer reach
        // the view after the list is rebuilt.
        for (MediatorLiveData old : remoteResults) {
            old.removeObservers(getViewLifecycleOwner());
        }
        remoteResults.clear();

        Logger.log(">>> Getting history: %s", getTransactionType());
        if (OperatorVariant.MOBIPAY_ZAMBIA.equals(OperatorVariant.CYAD_CONGO)) {
            if (getTransactionType().equals("balance")) {
                Logger.log("AcmeSequence: TransactionTabFragment.getHistory() getting float cash daily report list");
                // Only one request is made here, so hasMore is cleared and later paging calls stop
                // at the guard in fetchRemoteTransactions.
                hasMore = false;

                FloatCashDailyReportAdapter adapter = new FloatCashDailyReportAdapter(new FloatCashDailyReportListener(this));

                HashMap<String, Object> params = new HashMap<>();
                // Same "page:size" format that fetchRemoteTransactions builds: page 1 with up to
                // 100 reports.
                params.put("pp", "1:" + 100);

                MutableLiveData reports = new MutableLiveData<>();
                Transformations.map(
                        LiveDataConverter.convert(this.viewModel.remoteRepository.api.getFloatCashDailyReports(params)),
                        new FloatReportMapper(reports)
                ).observe(getViewLifecycleOwner(), new HistoryObserver(this, 2, adapter));
            }
            else {
                Logger.d("AcmeSequence: TransactionTabFragment.getHistory() getting float cash transactions list");
                hasMore = false;
                // This branch always asks for DEPOSIT transactions, whatever the tab's own type.
                String transactionType = "DEPOSIT";
                Logger.log(">>> Getting float cash transactions. Type: %s", transactionType);

                HashMap<String, Object> params = new HashMap<>();
                params.put("transactionType", transactionType);

                new FloatCashTransactionsRequest(viewModel.floatCashRepository, params)
                        .asLiveData()
                        .observe(getViewLifecycleOwner(), new HistoryObserver(7, this));
            }
        }
        else {
            if (useRemoteApi) {
                Logger.log("AcmeSequence: TransactionTabFragment.getHistory(): %s, remote API", getTransactionType());
                // Passing false keeps page at 1 for the first load; only a true argument advances
                // it.
                fetchRemoteTransactions(false);
            } else {
                Logger.log("AcmeSequence: TransactionTabFragment.getHistory: %s, SQLITE DB", getTransactionType());
                // Local history is matched by transaction type prefix
                viewModel.historyRepository.dao.findByTypePrefix(getTransactionType().concat("%"))
                        .observe(getViewLifecycleOwner(), new ResultDispatcher(2, this));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are looked up again each time the view is created, because a fragment's view
        // can be destroyed and rebuilt.
        messageView = view.findViewById(R.id.message_view);
        recyclerView = view.findViewById(R.id.history_recycler_view);

        // Initialize TransactionListAdapter with a click listener
        adapter = new TransactionListAdapter(new ItemClickEvent(this));

        // The paginator gets this fragment and is attached to the list below, after the adapter.
        paginator = new TransactionScrollListener(
                this);

        recyclerView.setAdapter(adapter);
        progressView = view.findViewById(R.id.progress_bar);

        OperatorVariant variant = OperatorVariant.MOBIPAY_ZAMBIA;
        // The result depends only on the fixed variant chosen just above.
        useRemoteApi =
                variant.equals(OperatorVariant.AFRICELL_ANGOLA)
                        || variant.equals(variant)
                        || variant.equals(OperatorVariant.ZENROREX);

        recyclerView.addOnScrollListener(paginator);
    }

    public abstract String getTitle ();
    public abstract String getTransactionType ();
    public abstract List<String> getCategories ();

    /**
     * When reset is true, page advances before the request: with page 1 and pageSize 10, a call
     * with true sends pp "2:10". The result comes from a new MediatorLiveData fed by the
     * repository's refresh events, and it is recorded in remoteResults so a later resume can
     * detach it.
     */
    public void fetchRemoteTransactions(boolean reset) {
        Logger.log("SQ::TransactionTabFragment::getRemoteTransactions(%s)", getTransactionType());

        // No request is made once the source has reported its last page.
        if (!hasMore) {
            return;
        }

        if (reset) {
            page++;
        }

        queryParams.put("pp", page + ":" + pageSize);
        queryParams.put("oo", "-requestTimestamp");

        // Categories are sent as a comma separated isAnyOf filter
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = getCategories().iterator();
        while (iterator.hasNext()) {
            builder.append((CharSequence) iterator.next());
            if (iterator.hasNext()) {
                builder.append((CharSequence) ",");
            }
        }
        queryParams.put("category", "isAnyOf:" + builder.toString());

        AfrimoneyTransactionRepository repository = viewModel.remoteRepository;
        MediatorLiveData result = new MediatorLiveData<>();
        remoteResults.add(result);
        // The callback receives the shared queryParams map itself, together with the result it
        // fills.
        result.addSource(repository.refreshTrigger.getEvents(), new GetTransactionsCallback(repository, queryParams, result));
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed as
        // well as when onResume removes it.
        result.observe(getViewLifecycleOwner(), new ViewUpdateCallback(4, this));
    }

    /**
     * Hides the list in favour of the message; a null message falls back to the
     * transaction_empty_error string.
     */
    public void showMessage(String message) {
        recyclerView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        if (message == null) {
            message = getString(R.string.transaction_empty_error);
        }
        messageView.setText(message);
    }

    /** While a page of transactions loads: the progress shows over the list. */
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
    }

    /** The tab's name in logs (its transaction type). */
    public String getTabName() {
        return getTransactionType();
    }

    /**
     * Unlike showMessage, this always shows the no_transactions text.
     */
    public void showEmptyState() {
        messageView.setText(getString(R.string.no_transactions));
        recyclerView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Both the local prefix and the single remote category are "paybill".
     */
    public static class PaybillTab extends TransactionTabFragment {
        @Override
        public String getTransactionType() {
            return "paybill";
        }

        @Override
        public List<String> getCategories() {
            return Collections.singletonList("paybill");
        }

        @Override
        public String getTitle() {
            return requireContext().getString(R.string.paybill);
        }
    }

    public static class CommissionTab extends TransactionTabFragment {
        @Override
        public String getTransactionType() {
            return "commission";
        }

        @Override
        public List<String> getCategories() {
            return Collections.singletonList("commission");
        }

        @Override
        public String getTitle() {
            return requireContext().getString(R.string.commission);
        }
    }

    /**
     * The local lookup uses the "transfer" prefix, while remote requests ask for two categories:
     * transfer and transfer_in.
     */
    public static class TransferTab extends TransactionTabFragment {
        @Override
        public String getTransactionType() {
            return "transfer";
        }

        @Override
        public List<String> getCategories() {
            return Arrays.asList("transfer", "transfer_in");
        }

        @Override
        public String getTitle() {
            return requireContext().getString(R.string.transfer);
        }
    }

    /**
     * The type "collections" drives the local lookup and the tracking event, but remote requests
     * use the category "paybill-tugende".
     */
    public static class CollectionsTab extends TransactionTabFragment {
        @Override
        public String getTransactionType() {
            return "collections";
        }

        @Override
        public List<String> getCategories() {
            return Collections.singletonList("paybill-tugende");
        }

        @Override
        public String getTitle() {
            return requireContext().getString(R.string.collections);
        }
    }
}
