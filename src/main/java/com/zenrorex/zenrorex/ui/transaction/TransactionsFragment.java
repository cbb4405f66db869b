/*
 * Hosts the transaction history screen as a ViewPager2 of tab fragments linked to a TabLayout, and
 * sets the toolbar title from the transactions string. onViewCreated builds the tab list, the
 * adapter, the mediator and the icon tinting, and then optionally moves to a page named by the
 * redirect_to_transactions argument. That page is found by matching a tab's title resource. As the
 * float cash selection callback, it opens the details activity with the chosen transaction's id
 * and type.
 */
package com.zenrorex.zenrorex.ui.transaction;

import app.ui.handlers.InjectableFragment;

import app.analytics.AnalyticsTracker;
import app.report.ReportTab;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.priravio.TabFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionDetailsActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import identity.parser.DefaultPasswordHandler;

import logging.Logger;

import java.util.Collections;
import java.util.List;

import app.auth.LogoutEvents;

public class TransactionsFragment extends InjectableFragment implements FieldAgentTransactionsFragment2.FieldAgentTransactionTypeCallbacks {
    public ViewPager2 pager;
    /**
     * Fixed at 0, so the explicit tab selection in onViewCreated is skipped and the pager's first
     * page stays current.
     */
    public final int tabIndex=0;
    public TabLayout tabLayout;
    public TextView titleView;
    public AnalyticsTracker tracker;
    public LogoutEvents logoutEvents;

    public TransactionsFragment() {
        super(25);
    }

    @Override
    public void onTransactionSelected(FloatCashEntity transaction) {
        // The details screen receives the uuid under transaction_id and the type under
        // transaction_type.
        Intent intent = new Intent(requireContext(), FieldAgentTransactionDetailsActivity.class);
        intent.putExtra("transaction_id", transaction.getUuid());
        intent.putExtra("transaction_type", transaction.getTransactionType());
        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        if (getArguments() != null) {
            String tag = (String) getArguments().get("tag");
        }
        ProfileViewModel viewModel = new ViewModelProvider(getActivity()).get(ProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.transaction_history_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracked each time the view is created, not just once per fragment.
        tracker.track("NAVIGATE_TO_TRANSACTION_LIST");

        titleView = view.findViewById(R.id.cyad_toolbar_title);
        pager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tabs);

        // Each ReportTab pairs a title resource, an icon selector and the fragment shown on its
        // page.
        ReportTab tab = new ReportTab(
                R.string.transfer,
                R.drawable.report_tab_icon_selector,
                new TransactionTabFragment.TransferTab()
        );

        List<ReportTab> tabs = Collections.singletonList(tab);

        // The child fragment manager and this fragment's lifecycle make the tab fragments nested
        // children of this screen.
        TabFragmentAdapter adapter = new TabFragmentAdapter(
                requireContext(),
                getChildFragmentManager(),
                tabs,
                getLifecycle()
        );

        pager.setAdapter(adapter);

        // The third argument is the strategy that configures each tab from the adapter as the
        // mediator creates it.
        new TabLayoutMediator(
                tabLayout,
                pager,
                new DefaultPasswordHandler(13,adapter)
        ).attach();

        // More than three tabs scroll and more than one shows the strip; the single tab here gives
        // fixed mode with the strip hidden.
        tabLayout.setTabMode(tabs.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);

        TabLayout.Tab tabAt = tabLayout.getTabAt(tabIndex);
        if (tabIndex > 0 && tabAt != null) {
            tabAt.select();
        }

        // Listener for tab selection changes
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Drawable d = tab.getIcon();
                if (d != null) {
                    d.setTint(TransactionsFragment.this.getResources().getColor(R.color.accent2, TransactionsFragment.this.requireContext().getTheme()));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Drawable d = tab.getIcon();
                if (d != null) {
                    d.setTint(TransactionsFragment.this.getResources().getColor(R.color.primary2_500, TransactionsFragment.this.requireContext().getTheme()));
                }
            }
        });

        titleView.setText(getString(R.string.transactions));

        try {
            // "airtime" and "bundle" search for their title resources; any other value, or no
            // match, leaves position at 0.
            String screenForPage=null;
            if (getArguments() != null) {
                screenForPage = getArguments().getString("redirect_to_transactions");
            }
            if (screenForPage != null) {
                int position=0;
                switch (screenForPage) {
                    case "airtime" -> {
                        position = getScreenInsetActionButtonConfig(tabs, R.string.airtime);
                    }
                    case "bundle" -> {
                        position = getScreenInsetActionButtonConfig(tabs, R.string.bundle_type);
                    }
                }
                pager.setCurrentItem(position);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * A linear search returns the first tab whose title resource matches, and 0 when none does, so
     * an unmatched redirect falls back to the first tab.
     */
    private int getScreenInsetActionButtonConfig(List<ReportTab> tabs, int redirectToTransaction) {
        for (int i = 0; i < tabs.size(); i++) {
            ReportTab tab = tabs.get(i);
            if (tab.titleRes == redirectToTransaction) {
                return i;
            }
        }
        return 0;
    }
}
