/*
 * Lists a field agent's customer activations for a date range and an optional search text, one
 * page at a time. onViewCreated sets the default "oo" filter to "-createdAt" and today's date
 * range, binds the views and attaches listeners; each search edit checks the date range and then
 * calls scheduleSearch, which resets the page and posts searchRunnable after a two-second delay or
 * at once. loadActivations advances the page, writes the "pp" filter as "<page>:20", clears the
 * shown list when queryHash() differs from currentQueryHash, and observes the next results.
 * fetchCustomerActivations needs me, which comes from loadMe() observed on view creation and again
 * on every resume.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.fieldagent.adapter.CustomerActivationAdapter;

import app.util.AppUtils;

import app.ui.listeners2.ViewClickListener;
import app.ui.listeners2.ActionClickListener;

import app.di.DiffCallback;

import app.analytics.AnalyticsTracker;

import listeners.FilterClickListener;
import listeners.MeObserver;

import livedata.LiveDataConverter;

import logging.Logger;

import app.auth.PhoneFormat;

import screens.ActivationsObserver;
import app.fieldagent.support.ObserverDispatcher;
import app.fieldagent.support.ActivationsScrollListener;
import app.fieldagent.support.CustomerActivationsFragmentBase;
import app.fieldagent.support.FieldAgentTextWatcher;
import app.fieldagent.support.FragmentEditorActionListener;
import app.fieldagent.support.DelegatingRunnable;

import search.SearchRequest;

import androidx.lifecycle.Transformations;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldAgentCustomerActivationsFragment extends CustomerActivationsFragmentBase {

    public AnalyticsTracker analytics;

    public PhoneFormat phoneNumberCorrecter;

    public CustomerActivationViewModel viewModel;

    public TextView dateErrorText;
    public TextInputLayout startDateLayout;
    public TextInputEditText startDateEditText;
    public TextInputLayout endDateLayout;
    public TextInputEditText endDateEditText;

    public TextView searchText;
    public TextView countText;
    // The count text under the name FragmentDataObserver kind 0 writes the valid activations count to
    public TextView validActivationsText;
    public ProgressBar progressBar;
    public TextView filterButton;

    public RecyclerView recyclerView;
    public CustomerActivationAdapter adapter;

    public View emptyView;

    public boolean loading = false;
    public boolean hasMore = true;
    public Integer page = null;
    public int currentQueryHash = -1;
    public final ArrayList items = new ArrayList<>();

    public Handler uiHandler;
    public final DelegatingRunnable searchRunnable = new DelegatingRunnable(0, this);
    public MeEntity me;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment rather than the activity, so filters and dates set here live
        // only as long as this fragment.
        viewModel = new ViewModelProvider(this).get(CustomerActivationViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558571, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The main-looper handler runs searchRunnable; onDestroyView removes anything still
        // pending so a delayed search does not run after the view is gone.
        uiHandler = new Handler(Looper.getMainLooper());
        viewModel.setFilter("oo", "-createdAt");
        // The range defaults from the start of today to the end of today.
        viewModel.setDateRange(AppUtils.todayStart(), AppUtils.endOfDay(new Date()));

        dateErrorText = view.findViewById(2131362462);
        startDateLayout = view.findViewById(2131362464);
        startDateEditText = view.findViewById(2131362463);
        startDateEditText.setInputType(InputType.TYPE_NULL);
        endDateLayout = view.findViewById(2131362466);
        endDateEditText = view.findViewById(2131362465);
        endDateEditText.setInputType(InputType.TYPE_NULL);

        searchText = view.findViewById(2131363942);
        countText = view.findViewById(2131362049);
        validActivationsText = countText;

        progressBar = view.findViewById(2131363709);
        filterButton = view.findViewById(2131362572);
        filterButton.setOnClickListener(new FilterClickListener(1, this));

        recyclerView = view.findViewById(2131363840);
        adapter = new CustomerActivationAdapter(this, phoneNumberCorrecter);
        recyclerView.setAdapter(adapter);

        searchText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int n, int i, int n2) {
            }

            public void onTextChanged(CharSequence charSequence, int n, int i, int n2) {
            }

            // Every edit checks the range first; an invalid range shows a toast and schedules no
            // search, and valid edits use the debounced path.
            public void afterTextChanged(Editable editable) {
                if (validateDateRange()) {
                    scheduleSearch(true);
                } else {
                    Toast.makeText(requireContext(), 2132017952, Toast.LENGTH_SHORT).show();
                }
            }
        });

        searchText.setOnEditorActionListener(new FragmentEditorActionListener(this));

        emptyView = view.findViewById(2131362507);

        startDateEditText.setOnClickListener(new ActionClickListener(2, this));

        endDateEditText.setOnClickListener(new ViewClickListener(2, this));

        analytics.logScreen("FA_CUSTOMER_ACTIVATIONS_FRAGMENT");

        recyclerView.addOnScrollListener(new ActivationsScrollListener(this));
        endDateEditText.addTextChangedListener(new FieldAgentTextWatcher(0, this));

        // Repeated in onResume, so the Me data is loaded again each time the fragment resumes.
        Transformations.map(viewModel.meRepository.loadMe(), new SearchRequest()).observe(getViewLifecycleOwner(), new MeObserver(1, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        uiHandler.removeCallbacks(searchRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Transformations.map(viewModel.meRepository.loadMe(), new SearchRequest()).observe(getViewLifecycleOwner(), new MeObserver(1, this));
    }

    /**
     * Checks the range before writing the fields; a null date shows a fixed string, otherwise the
     * calendar's time is shown as dd/MM/yyyy.
     */
    public final void updateDateFields() {
        validateDateRange();
        startDateEditText.setText(viewModel.getStartDate() == null
                ? getString(2132017739)
                : AppUtils.formatPatternDate("dd/MM/yyyy", viewModel.getStartDate().getTimeInMillis()));
        endDateEditText.setText(viewModel.getEndDate() == null
                ? getString(2132017739)
                : AppUtils.formatPatternDate("dd/MM/yyyy", viewModel.getEndDate().getTimeInMillis()));
    }

    public final void loadActivations(boolean loadNextPage) {
        Logger.log(">>> Getting activations. Query: %s", viewModel.getFilters().toString());
        // Once hasMore is false, no next page is requested; a first page still is.
        if (loadNextPage && !hasMore) {
            return;
        }

        if (loadNextPage) {
            // The page starts at 1 on the first next-page load and then rises by one, giving
            // "1:20" and then "2:20"; when loadNextPage is false and page is null, no "pp" filter
            // is written.
            page = (page == null ? 1 : page + 1);
        }

        if (page != null) {
            viewModel.setFilter("pp", page + ":20");
        }

        Logger.log(">>> Getting activations. Current page: %s", page);
        // A changed filter combination starts the list over.
        if (currentQueryHash != queryHash()) {
            ArrayList list = items;
            list.clear();
            CustomerActivationAdapter adapter = this.adapter;
            // The adapter is handed the cleared list through a DiffUtil diff, so the RecyclerView
            // is sent removal updates instead of a full refresh.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback<>(adapter.activations, list));
            adapter.activations = new ArrayList(list);
            diffResult.dispatchUpdatesTo(adapter);
        }

        viewModel.searchActivations(viewModel.getFilters()).observe(getViewLifecycleOwner(), new ObserverDispatcher(0, this));
    }

    public final int queryHash() {
        Map filters = viewModel.getFilters();
        // Only the "oo", "query" and "createdAt" values go into the hash, so paging through "pp"
        // keeps it the same while a new search, sort or date changes it; a missing value is
        // formatted as "null".
        String dataString = String.format("%s,%s,%s", filters.get("oo"), filters.get("query"), filters.get("createdAt"));
        return dataString.hashCode();
    }

    public final void fetchCustomerActivations() {
        // Returns silently until me has been set.
        if (me == null) {
            return;
        }

        String fieldAgentUuid = me.getFieldAgentUuid();
        HashMap params = viewModel.getFilters();
        LiveDataConverter.convert(viewModel.userManager.api.fetchActivations(fieldAgentUuid, params))
                .observe(getViewLifecycleOwner(), new ActivationsObserver(0, this));
    }

    // Debounced searches run after two seconds, others right away.
    public final void scheduleSearch(boolean deboucing) {
        // The progress bar is shown and page reset to null before the search runs, so the next
        // load starts again from page 1.
        progressBar.setVisibility(View.VISIBLE);

        page = null;
        String query = searchText.getText().toString();
        // A query of only spaces clears the filter; otherwise the untrimmed text goes in, so "ab"
        // becomes "contains:ab".
        if (TextUtils.getTrimmedLength(query) != 0) {
            viewModel.setFilter("query", "contains:" + query);
        } else {
            viewModel.setFilter("query", null);
        }

        // Removing pending posts first means only the latest request runs: typing again within two
        // seconds restarts the delay.
        uiHandler.removeCallbacks(searchRunnable);
        if (deboucing) {
            uiHandler.postDelayed(searchRunnable, 2000L);
        } else {
            uiHandler.post(searchRunnable);
        }
    }

    public final boolean validateDateRange() {
        boolean falsy = true;
        // Only a start strictly after the end is invalid; equal times pass. An invalid range also
        // empties the list and sets the count to "0", and the method returns false.
        if (viewModel.getStartDate().getTimeInMillis() > viewModel.getEndDate().getTimeInMillis()) {
            dateErrorText.setText(2132017952);
            dateErrorText.setVisibility(View.VISIBLE);

            CustomerActivationAdapter listAdapter = this.adapter;
            List emptyList = Collections.emptyList();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback<>(listAdapter.activations, emptyList));
            listAdapter.activations = emptyList;
            diffResult.dispatchUpdatesTo(listAdapter);

            countText.setText("0");
            falsy = false;
        } else {
            dateErrorText.setVisibility(View.GONE);
            dateErrorText.setText("");
        }

        Logger.log("AcmeSequence: FieldAgentCustomerActivationsFragment.isDateRangeValid(): %s", falsy);

        return falsy;
    }

    public final void setFilterVisible(boolean visible) {
        // Checks the range on every call; showing also refreshes the date fields, which check the
        // range again, while hiding only hides emptyView.
        validateDateRange();
        if (visible) {
            emptyView.setVisibility(View.VISIBLE);
            updateDateFields();
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
