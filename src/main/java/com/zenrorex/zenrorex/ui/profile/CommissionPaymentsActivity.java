/*
 * Shows commission reports as four swipeable tabs with a period picker. onCreate inflates a popup
 * menu of periods anchored to the summary card. It shows the first item's title in amountText and
 * builds tabs for that period through populateTabs. populateTabs creates a fresh
 * ReportPagerAdapter with deposit, withdrawal, airtime and total report pages. Each page takes the
 * menu item's title as its period, and the adapter is installed on the ViewPager2.
 * TabLayoutMediator links the pager to the tab strip.
 */
package com.zenrorex.zenrorex.ui.profile;

import callbacks.PopupMenuClickListener;

import app.analytics.AnalyticsTracker;
import app.report.ReportTab;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.zenrorex.zenrorex.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;



import app.ui.report.HiltActivityBase;

import app.priravio.ReportPagerAdapter;
import app.priravio.TransactionReportFragment;

import androidx.appcompat.widget.PopupMenu;

import listeners.TabTitleStrategy;

import app.ui.listeners2.ActionClickListener;

@AndroidEntryPoint
public class CommissionPaymentsActivity
    extends HiltActivityBase{
  @Inject public AnalyticsTracker analytics;
  public CardView summaryCard;
  public TextView amountText;
  public TextView viewAllButton;
	public TabLayout tabLayout;
	public ViewPager2 viewPager;
	public ReportPagerAdapter pagerAdapter;
	public static final int DEFAULT_TAB = 0;
	/**
	 * Rebuilds the report tabs for the period of the given menu item.
	 */
	public final void populateTabs(MenuItem item) {
		// A new adapter is built on every call, so setAdapter swaps out any pages built for an
		// earlier period.
		pagerAdapter = new ReportPagerAdapter(this, getSupportFragmentManager(), getLifecycle());
		TransactionReportFragment.DepositReport depositReport = new TransactionReportFragment.DepositReport(0);
		// The period is the menu item's visible title text, and all four pages get the same value.
		depositReport.period = item.getTitle().toString();
		pagerAdapter.addPage(new ReportTab(
				R.string.deposits,
				0,
				depositReport

		));
		TransactionReportFragment.WithdrawalReport withdrawalReport = new TransactionReportFragment.WithdrawalReport(0);
		withdrawalReport.period = item.getTitle().toString();
		pagerAdapter.addPage(new ReportTab(
				R.string.withdrawals,
				0,
				withdrawalReport

		));
		TransactionReportFragment.AirtimeReport airtimeReport = new TransactionReportFragment.AirtimeReport(0);
		airtimeReport.period = item.getTitle().toString();
		pagerAdapter.addPage(new ReportTab(
				R.string.airtime,
				0,
				airtimeReport

		));
		TransactionReportFragment.TotalReport totalReport = new TransactionReportFragment.TotalReport(0);
		totalReport.period = item.getTitle().toString();
		pagerAdapter.addPage(new ReportTab(
				R.string.commission_total,
				0,
				totalReport

		));
		viewPager.setAdapter(pagerAdapter);

	}
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_commission_payments);
		tabLayout = findViewById(R.id.tabLayout);
		viewAllButton = findViewById(R.id.tv_view_all);
		summaryCard = findViewById(R.id.card_view);
      amountText = findViewById(R.id.tv_total_amount);
		viewPager = findViewById(R.id.viewPager2);
		analytics.logEvent("NAVIGATE_TO_VIEW_ALL_COMMISSIONS_PAGE");
		PopupMenu menuHelper = new PopupMenu(this, summaryCard);
		menuHelper.inflate(com.zenrorex.zenrorex.R.menu.commission_menu);
		// DEFAULT_TAB selects the first menu item, so the screen opens on that period for both the
		// amount text and the tabs.
		amountText.setText(menuHelper.getMenu().getItem(DEFAULT_TAB).getTitle());
		populateTabs(menuHelper.getMenu().getItem(DEFAULT_TAB));
		// attach requires the pager to already have an adapter, which is why populateTabs runs
		// before this line.
		new TabLayoutMediator(tabLayout, viewPager, new TabTitleStrategy(4, this)).attach();

		summaryCard.setOnClickListener(new PopupMenuClickListener(this, 3, menuHelper));
      viewAllButton.setOnClickListener(new ActionClickListener(6, this));

	}
  
}
