/*
 * Lists float cash transactions, filtered by the transaction types passed in the arguments and,
 * optionally, by today's date or by a search string. onCreate restores the type list.
 * onViewCreated gets a ViewModel from the activity's store, wires the views and fills the shared
 * filters map. onResume then loads either the search results or the plain filtered list. Text
 * searches go through transactionList, which posts its searchRunnable on a handler. Date and reset
 * loads go through loadTransactions, which builds a fresh FloatCashListResource on every call. The
 * host activity or parent fragment must implement FieldAgentTransactionTypeCallbacks.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.callbacks.ContinueClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.FloatResultConsumer;
import app.ui.callbacks.ObserverDispatcher;
import app.ui.callbacks.ViewStateObserver;

import app.loan.sync.StringHelper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.callbacks.SourceChangeObserver;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MediatorLiveData;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.fieldagent.support.ViewModelFunction;
import app.fieldagent.support.SearchEditorActionListener;

import app.fieldagent.adapter.FloatCashAdapter;

import identity.parser.DefaultPasswordHandler;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import app.repository.TransactionsQuery;

import app.util.AppUtils;
import app.util.DispatchRunnable;
import app.util.RequestCall;
import app.core.util.MessageFormatter;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FieldAgentTransactionsFragment2 extends Fragment {
    /**
     * Assigned in onViewCreated. loadTransactions reads its syncRepository, so no load may run
     * before the view is created.
     */
    public FieldAgentTransactionsViewModel viewModel;
    /**
     * Comes from saved state or the arguments under "transaction_type". It is null when neither
     * holds that key, and then the type filter stored in filters is null too.
     */
    public ArrayList<String> transactionTypes;

    /**
     * Whoever hosts this fragment must implement this, either the activity or the parent fragment,
     * or onAttach throws.
     */
    public interface FieldAgentTransactionTypeCallbacks {
        void onTransactionSelected(FloatCashEntity transaction);
    }

    public View todayFilterView;
    public View allFilterView;
    public View dateFilterContainer;
    public EditText searchEditText;
    public FloatCashAdapter adapter;
    /** The list's progress view (R.id.progress), shown while a load runs (ObserverDispatcher kind 3). */
    public View progressBar;
    /**
     * The one query map: "transactionType" is set once in onViewCreated, and "createdAt" is added
     * or removed by setDateFilter. The same instance is handed to transactionList and to every
     * FloatCashListResource.
     */
    public final HashMap<String, Object> filters = new HashMap<String, Object>();
    /**
     * Null means no date filter is active. setDateFilter uses it to choose which filter view is
     * dimmed.
     */
    public Pair<Date,Date> dateRange;
    /**
     * Non-null only between onAttach and onDetach.
     */
    public FieldAgentTransactionTypeCallbacks callbacks;

    /**
     * The list is copied into an ArrayList because Bundle only stores ArrayList values, and a null
     * list throws in that constructor. "showAgentView" is never put here, so fragments built this
     * way read it as false.
     */
    public static FieldAgentTransactionsFragment2 newInstance(List<String> transactionType) {
        FieldAgentTransactionsFragment2 fragment = new FieldAgentTransactionsFragment2();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("transaction_type",
                new ArrayList<String>(transactionType));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fa_fragment_transaction_agents, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The activity is tried first. On ClassCastException the parent fragment is tried
            // instead; requireParentFragment throws when there is none, and the broad catch turns
            // either failure into a ClassCastException that carries the first error.
            callbacks = (FieldAgentTransactionTypeCallbacks) context;
        } catch (ClassCastException e) {
            try {
                callbacks = (FieldAgentTransactionTypeCallbacks) requireParentFragment();
            } catch (Exception ex) {
                throw new ClassCastException(context +
                        " or parent fragment must implement " +
                        "FieldAgentTransactionTypeFragmentCallbacks: " + e);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Saved state wins over the arguments, so the list written by onSaveInstanceState survives
        // recreation. With neither present, the empty bundle leaves transactionTypes null.
        if (savedInstanceState == null) {
            if (args != null) {
                savedInstanceState = args;
            } else {
                savedInstanceState = new Bundle();
            }
        }
        transactionTypes = savedInstanceState.getStringArrayList("transaction_type");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on onViewCreated having set searchEditText and transactionList. A non-empty
        // search, such as one restored after recreation, is rerun at once with no delay; otherwise
        // the plain filtered list loads.
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            applySearch(false);
        } else {
            loadTransactions();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored before calling super so the restored bundle seen by onCreate carries the list.
        outState.putStringArrayList("transaction_type", transactionTypes);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments and a missing key both yield false.
        boolean showAgentView = getArguments() != null && getArguments().getBoolean("showAgentView");

        // Use requireActivity() for shared ViewModel
        FragmentActivity activity = requireActivity();
        // Using the activity's store means every fragment of that activity asking for the same key
        // gets one shared instance. The key is the DefaultKey prefix plus the canonical class
        // name, which is why a null name is rejected below.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = StringHelper.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FieldAgentTransactionsViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (FieldAgentTransactionsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                JvmClassMappingKt.getJavaClass(modelClass));

        todayFilterView = view.findViewById(R.id.todayFilterView);
        allFilterView = view.findViewById(R.id.allFilterView);
        dateFilterContainer = view.findViewById(R.id.dateFilterContainer);
        View progress = view.findViewById(R.id.progress);
        progressBar = progress;
        View emptyView = view.findViewById(R.id.emptyView);
        searchEditText = view.findViewById(R.id.searchEditText);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        todayFilterView.setOnClickListener(new ContinueClickListener(4, this));
        allFilterView.setOnClickListener(new DismissClickListener(3, this));

        adapter = new FloatCashAdapter(new DefaultPasswordHandler(9, this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The progress view is shown before the first load, which starts later in onResume.
        progress.setVisibility(View.VISIBLE);

        // Filter on all selected transaction types, comma separated
        String transactionTypeFilter;
        // Example: ["CASH_IN","CASH_OUT"] joins to "CASH_IN,CASH_OUT", since a comma is added only
        // when another item follows, giving "isAnyOf:CASH_IN,CASH_OUT". An empty list gives just
        // "isAnyOf:", and a null list stores a null value under the key.
        if (transactionTypes != null) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = transactionTypes.iterator();
            while (iterator.hasNext()) {
                builder.append((CharSequence) iterator.next());
                if (iterator.hasNext()) {
                    builder.append((CharSequence) ",");
                }
            }
            transactionTypeFilter = StringHelper.concat("isAnyOf:", builder.toString());
        } else {
            transactionTypeFilter = null;
        }
        filters.put("transactionType", transactionTypeFilter);
        // Built only after "transactionType" is in the map, so the request starts out with the
        // type filter in place.
        transactionList = new RequestCall<>(new ViewModelFunction(0, this), (HashMap) filters, "q");
        transactionList.loading.observe(getViewLifecycleOwner(), new ViewStateObserver(4, this));

        if (showAgentView) {
            searchEditText.setHint(getString(R.string.search_hint_agent));
        }

        // Attached after setup, so every later edit triggers a delayed search, including clearing
        // the field, which leads to a full reload.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NO_OP
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NO_OP
            }

            @Override
            public void afterTextChanged(Editable s) {
                applySearch(true);
            }
        });
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        emptyView.setVisibility(View.GONE);
    }


    /**
     * Assigned in onViewCreated. applySearch and onResume both dereference it.
     */
    public RequestCall<FloatCashEntityListResponse> transactionList;

    /** The mediator built by the most recent loadTransactions call. */
    private MediatorLiveData<FloatCashEntityListResponse> transactionsResult;

    /**
     * Empty text cancels the request and falls back to loadTransactions. Otherwise the request is
     * marked loading, rewound to page 0 and given the query "contains:<text>", then its
     * searchRunnable is posted. For example, typing "ab" sets the query "contains:ab", and each
     * keystroke posts with a 1000 ms delay.
     */
    public final void applySearch(Boolean delay) {
        String search = searchEditText.getText().toString();
        if (TextUtils.isEmpty(search)) {
            transactionList.cancel();
            loadTransactions();
        } else {
            RequestCall<FloatCashEntityListResponse> request = transactionList;
            String query = StringHelper.concat("contains:", search);
            boolean delayed = delay;
            // Loading is flagged before posting, so the busy state covers the one-second wait as
            // well.
            request.loading.setValue(Boolean.TRUE);
            // A new query always restarts from the first page.
            request.failureCount = 0;
            request.value = query;
            // The request is cancelled before the new runnable is posted, with page and query
            // already set.
            request.cancel();
            Handler handler = request.handler;
            DispatchRunnable searchRunnable = request.cancelTask;
            // Typing waits a second before searching; other searches run at once
            if (delayed) {
                handler.postDelayed(searchRunnable, 1000L);
            } else {
                handler.post(searchRunnable);
            }
            request.result.removeObservers(getViewLifecycleOwner());
            request.result.observe(getViewLifecycleOwner(), new FloatResultConsumer(2, this));
        }
    }

    /**
     * filters is wrapped in a one-element list, so the loop runs exactly once, adding one
     * FloatCashListResource built from viewModel.syncRepository and the shared map. The search
     * query lives on transactionList, not in filters, so this load ignores the search text.
     */
    public final void loadTransactions() {

        List<HashMap<String, Object>> allFilters = Collections.singletonList(filters);
        if (transactionsResult != null) {
            transactionsResult.removeObservers(getViewLifecycleOwner());
        }
        MediatorLiveData<FloatCashEntityListResponse> result = new MediatorLiveData<>();
        transactionsResult = result;
        for (HashMap<String, Object> filter : allFilters) {
            result.addSource((LiveData) new TransactionsQuery(viewModel.syncRepository, filter).load(),
                    new SourceChangeObserver(result, 1));
        }
        result.observe(getViewLifecycleOwner(), new ObserverDispatcher(3, this));
    }

    /**
     * true sets a range from local midnight today to now. At 14:30 that is 00:00:00.000 to 14:30,
     * stored as "createdAt" = "between:" + ISO start + "," + ISO end. false drops the key and the
     * range. Either way the list reloads through loadTransactions.
     */
    public final void setDateFilter(boolean todayDate) {
        if (todayDate) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date());
            // Zeroing hour, minute, second and millisecond gives the start of today in the
            // device's time zone.
            instance.set(Calendar.HOUR_OF_DAY, 0);
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);
            Date start = instance.getTime();
            Date end = new Date();
            dateRange = new Pair<>(start, end);
            filters.put("createdAt", MessageFormatter.format("between:",
                    AppUtils.formatIsoTimestamp(dateRange.first.getTime()),
                    ",",
                    AppUtils.formatIsoTimestamp(dateRange.second.getTime())));

        } else {
            filters.remove("createdAt");
            dateRange = null;
        }
        // The active choice is drawn at full opacity and the other at 0.6: with a range, the today
        // view is bright and the all view dimmed.
        allFilterView.setAlpha(dateRange == null ? 1.0F : 0.6F);
        todayFilterView.setAlpha(dateRange != null ? 1.0F : 0.6F);
        loadTransactions();
    }


}
