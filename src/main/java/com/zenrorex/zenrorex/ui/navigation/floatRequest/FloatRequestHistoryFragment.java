/*
 * Shows float request history in two swipeable tabs. onCreateView records a screen-view event,
 * builds a ReportPagerAdapter and adds two ProfileListener pages. The pages differ only in their
 * "TYPE" argument, "FLOAT" or "CASH", and each has its own title string and accent drawable. The
 * pager is then linked to the TabLayout through a TabLayoutMediator using HistoryTabStrategy, and
 * a TabSelectedListener is attached.
 */
package com.zenrorex.zenrorex.ui.navigation.floatRequest;

import app.priravio.ProfileListener;
import app.priravio.ReportPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrorex.zenrorex.R;

import app.analytics.AnalyticsTracker;
import app.report.ReportTab;

import floatrequest.FloatHistoryBaseFragment;
import floatrequest.TabSelectedListener;

import tabs.HistoryTabStrategy;

public class FloatRequestHistoryFragment extends FloatHistoryBaseFragment {

    public AnalyticsTracker tracker;

    public ReportPagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        var rootView = inflater.inflate(R.layout.fragment_float_history, container, false);

        tracker.trackScreen("FLOAT_REQUEST_HISTORY");

        ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
        TabLayout tabs = rootView.findViewById(R.id.tabs);

        // Uses the child fragment manager and this fragment's lifecycle, so the pages are owned by
        // this fragment.
        pagerAdapter = new ReportPagerAdapter(requireContext(), getChildFragmentManager(), getLifecycle());

        // Arguments are set before the page is added, so the "TYPE" value stays with the fragment
        // if the framework recreates it.
        Bundle floatBundle = new Bundle();
        floatBundle.putString("TYPE", "FLOAT");
        Fragment floatFragment = new ProfileListener();
        floatFragment.setArguments(floatBundle);
        pagerAdapter.addPage(new ReportTab(R.string.float_requests, R.drawable.left_accent, floatFragment));

        Bundle cashBundle = new Bundle();
        cashBundle.putString("TYPE", "CASH");
        Fragment cashFragment = new ProfileListener();
        cashFragment.setArguments(cashBundle);
        // Pages keep the order they were added in: float requests at index 0, cash deposits at
        // index 1.
        pagerAdapter.addPage(new ReportTab(R.string.cash_deposits, R.drawable.cash_accent, cashFragment));

        viewPager.setAdapter(pagerAdapter);

        // TabLayoutMediator.attach requires the pager to already have an adapter, which is why
        // setAdapter runs first.
        new TabLayoutMediator(tabs, viewPager, new HistoryTabStrategy(7, this)).attach();

        tabs.addOnTabSelectedListener(new TabSelectedListener(this));
        return rootView;

    }
}
