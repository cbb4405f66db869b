/*
 * Shows the agent's loans in two swipeable tabs. onCreate links a ViewPager, backed by a
 * LoanPagerAdapter over a current-loans fragment and a past-loans fragment, to a TabLayout, then
 * records a screen-view event. createIntent builds the intent that starts this screen.
 */
package com.zenrorex.zenrorex.ui.loan.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

import app.analytics.AnalyticsTracker;

import app.ui.loan.CurrentLoansFragment;
import app.ui.loan.InjectableActivity;
import app.ui.loan.LoanPagerAdapter;
import app.ui.loan.PastLoansFragment;

public class LoanHistoryActivity extends InjectableActivity {

    public AnalyticsTracker tracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_history);

        var viewModel = new ViewModelProvider(this).get(AgentLoanViewModel.class);


        ViewPager viewPager = findViewById(R.id.loan_view_pager);
        TabLayout tabLayout = findViewById(R.id.loan_tab_layout);

        FragmentManager fm = getSupportFragmentManager();
        // The array order fixes the page order: current loans at index 0, past loans at index 1.
        viewPager.setAdapter(new LoanPagerAdapter(fm,
            new Fragment[]{
                new CurrentLoansFragment(),
                new PastLoansFragment()
            }
        ));
        // Called after setAdapter, so the TabLayout builds one tab for each adapter page, with
        // titles taken from the adapter.
        tabLayout.setupWithViewPager(viewPager);

        tracker.trackScreen("NAVIGATE_TO_LOAN_HISTORY");
    }

    /**
     * Lets callers start this screen without knowing the activity class.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoanHistoryActivity.class);
    }
}
