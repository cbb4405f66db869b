/*
 * Lists agents and lets the user search, sort and filter them. Every query goes through
 * loadAgents, which adds status and balance entries to a HashMap of filters and observes the
 * repository's agent list through ObserverDispatcher. showMessage swaps the list for an error
 * text. The filters field is shared state: onViewCreated resets it with a default "oo" entry,
 * applySearch edits it in place, and updateSortIcon loads with whatever map it is given.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.callbacks.ClickDispatcher;

import app.analytics.AnalyticsTracker;

import app.ui.listeners.ConfirmPasswordCallback;
import app.ui.listeners.ViewClickListener;

import app.ui.listeners2.ActionClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fieldagent.adapter.AgentListAdapter;

import app.fieldagent.support.AgentSearchEditorListener;
import app.fieldagent.support.BaseHiltMyAgentsFragment;
import app.fieldagent.support.FieldAgentTextWatcher;
import app.fieldagent.support.ObserverDispatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import logging.Logger;

import java.util.HashMap;
import java.util.Objects;

public class FieldAgentMyAgentsFragment extends BaseHiltMyAgentsFragment implements AgentListAdapter.AgentActionListener {

    public NavController loadingIndicator;
    public RecyclerView agentList;
    public TextView errorText;
    public LinearLayout stateLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageButton searchButton;
    public TextInputEditText searchInput;
    public TextView sortPhoneView;
    public TextView sortNameView;
    public TextView filterNameView;
    public AgentListAdapter agentAdapter;
    public SwitchMaterial kyaSwitch;
    public FieldAgentTransactionsViewModel viewModel;

    public AnalyticsTracker analytics;
    /**
     * Query parameters for the agent request; keys written in this class include "oo",
     * "agentName", "phoneNumber", "status", "c.status" and "includedFloatManagerBalance".
     */
    public HashMap<String, Object> filters = new HashMap<>();
    public String agentNameKey = "agentName";
    public String phoneNumberKey = "phoneNumber";
    public String floatBalanceKey = "floatManagerBalance";
    /**
     * Set from the "REQUIRING_KYA" argument; while true, loadAgents adds a "c.status" entry to
     * every request.
     */
    public Boolean requiringKya = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558577, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // analytics is used without a null check, so it has to be assigned before the view is
        // created.
        analytics.track("FA_MY_AGENTS");

        searchInput = view.findViewById(2131362745);
        searchButton = view.findViewById(2131362744);
        agentList = view.findViewById(2131362743);
        sortPhoneView = view.findViewById(2131362741);
        sortNameView = view.findViewById(2131362742);
        filterNameView = view.findViewById(2131362735);
        swipeRefreshLayout = view.findViewById(2131362746);
        errorText = view.findViewById(2131362733);
        stateLayout = view.findViewById(2131362736);
        LinearLayout kyaLayout = view.findViewById(2131363871);
        kyaSwitch = view.findViewById(2131363870);

        sortPhoneView.setOnClickListener(new app.ui.listeners2.ViewClickListener(3, this));

        if (filterNameView != null) {
            filterNameView.setOnClickListener(new ActionClickListener(3, this));
        }

        sortNameView.setOnClickListener(new ViewClickListener(2, this));

        swipeRefreshLayout.setOnRefreshListener(new ConfirmPasswordCallback(4, this));

        searchButton.setOnClickListener(new ClickDispatcher(4, this));

        searchInput.addTextChangedListener(new FieldAgentTextWatcher(1, this));
        searchInput.setOnEditorActionListener(new AgentSearchEditorListener(this));

        // The view model comes from the activity scope, so its data is shared with other fragments
        // of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(FieldAgentTransactionsViewModel.class);
        agentList.setLayoutManager(new LinearLayoutManager(requireContext()));
        loadingIndicator = Navigation.findNavController(requireActivity(), 2131362808);

        // Each new view starts from a fresh map whose "oo" value is floatBalanceKey, so search
        // terms from an earlier view are dropped.
        filters = new HashMap<>();
        filters.put("oo", floatBalanceKey);

        Bundle args = getArguments();
        if (args != null) {
            // getBoolean returns false when the key is absent, so the switch stays unchecked
            // unless the caller set the argument.
            requiringKya = args.getBoolean("REQUIRING_KYA");
            Logger.log("VelmoraSequence: FieldAgentMyAgentsFragment.needsKya=%s", new Object[]{requiringKya});
            if (requiringKya) {
                kyaSwitch.setChecked(true);
            }
        }

        loadAgents(filters);
    }

    public final void applySearch(String query) {
        // A query that is all digits or contains "+" is sent as a phone number and anything else
        // as a name, and the other key is removed so only one is sent. For example, "+2557" gives
        // phoneNumber "contains:+2557" and no agentName. TextUtils.isDigitsOnly returns true for
        // "", so an empty query becomes phoneNumber "contains:".
        if (TextUtils.isDigitsOnly(query) || query.contains("+")) {
            filters.remove("agentName");
            filters.put("phoneNumber", "contains:" + query);
        } else {
            filters.remove("phoneNumber");
            filters.put("agentName", "contains:" + query);
        }
        loadAgents(filters);
    }

    /**
     * Mutates the map it receives, so entries added here stay in filters and go out again with
     * later requests.
     */
    public final void loadAgents(HashMap<String, Object> hashMap) {
        // Because this sets "c.status", the default "status" entry below is skipped whenever
        // requiringKya is true.
        if (requiringKya) {
            hashMap.put("c.status", "needs-update");
        }
        FieldAgentTransactionsViewModel model = viewModel;
        // Without an explicit status filter, inactive agents are left out
        if (!hashMap.containsKey("c.status")) {
            hashMap.put("status", "not:inactive");
        }
        // Every request sets includedFloatManagerBalance to true, whatever the other filters are.
        hashMap.put("includedFloatManagerBalance", Boolean.TRUE);
        // Each call observes a new LiveData tied to the view lifecycle, so delivery stops when the
        // view is destroyed.
        model.repository.getAgents(hashMap).observe(getViewLifecycleOwner(), new ObserverDispatcher(1, this));
    }

    public final void refreshFilters() {
        if (filters.get("agentName") != null) {
            filters.put("agentName", filters.get("agentName"));
        }
        if (filters.get("phoneNumber") != null) {
            filters.put("phoneNumber", filters.get("phoneNumber"));
        }
        if (filters.get("balance") != null) {
            filters.put("balance", filters.get("balance"));
        }
    }

    public final void showMessage(String message) {
        // The state layout and list are hidden and the refresh spinner stopped, so only the
        // message text remains visible.
        stateLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        agentList.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
    }

    public final void updateSortIcon(TextView view, HashMap<String, Object> hashMap) {
        // A null map, an empty one, or one without an "oo" value reloads with a fresh empty map,
        // leaving filters and the view's icon untouched; loadAgents still adds its status and
        // balance entries to that map.
        if (hashMap == null || hashMap.isEmpty() || hashMap.get("oo") == null) {
            loadAgents(new HashMap<>());
        } else {
            loadAgents(hashMap);
            String sort = (String) Objects.requireNonNull(hashMap.get("oo"));
            // The first character of the "oo" value picks the end icon: "+" gives one drawable and
            // "-" another. Any other value, such as the default "floatManagerBalance", clears it.
            if (sort.startsWith("+")) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), 2131231393), null);
            } else if (sort.startsWith("-")) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), 2131231415), null);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }
}
