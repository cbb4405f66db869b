/*
 * Hosts the tab pages of field agent transactions and opens the detail screen when one is picked.
 * The shared FieldAgentViewModel is fetched in onCreate, before any view exists. Once the view is
 * created, the current session is observed and each emission goes to FieldAgentTabsObserver
 * together with this fragment and the root view.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.fieldagent.support.FieldAgentAllTransactionsFragmentBase;

import app.fieldagent.adapter.TabPagerAdapter;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

public class FieldAgentAllTransactionsFragment extends FieldAgentAllTransactionsFragmentBase implements FieldAgentTransactionsFragment2.FieldAgentTransactionTypeCallbacks {
    public TabPagerAdapter transactionsAdapter;
    public FieldAgentViewModel fieldAgentViewModel;

    public AnalyticsTracker analytics;

    /**
     * Each selection starts a new detail activity and sends it the transaction's uuid and type as
     * extras; no result is awaited.
     */
    @Override
    public void onTransactionSelected(FloatCashEntity transaction) {
        Context context = requireContext();
        Intent intent = new Intent(context, FieldAgentTransactionDetailsActivity.class);
        intent.putExtra("transaction_id", transaction.getUuid());
        intent.putExtra("transaction_type", transaction.getTransactionType());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // shared with the other field agent screens through the activity
        fieldAgentViewModel = new ViewModelProvider(requireActivity()).get(FieldAgentViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fa_all_transactions_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // analytics must be set before this call.
        analytics.trackScreen("FA_ALL_TRANSACTIONS");

        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // added again for a recreated view.
        fieldAgentViewModel.sessionRepository.getCurrentSession().observe(
                getViewLifecycleOwner(), new app.callbacks.FieldAgentTabsObserver(this, 1, view));
    }
}
