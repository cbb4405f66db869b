/*
 * Shows profile details alongside a report summary. onCreate binds the profile views, shows the
 * loading view and observes the profile load from the repository. It also passes each summaryState
 * value from the report view model through switchMap to ReportSummaryFunction. A timestamp about
 * 120 days back goes along with it, and the resulting state is observed.
 */
package com.zenrorex.zenrorex.ui.profile;

import app.ui.callbacks.StatusResultConsumer;
import app.ui.callbacks.ViewActionListener;

import observers.ReportSummaryFunction;
import app.callbacks.ViewStateObserver;

import androidx.lifecycle.Transformations;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import logging.Logger;

import storage.ImageSaver;

import org.joda.time.DateTime;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ReportViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.report.HiltProfileActivityBase;

/**
 * Activity that shows the user profile together with a report summary.
 */
@AndroidEntryPoint
public class ProfileActivity extends HiltProfileActivityBase {

  public ImageView avatarView;
  public TextView nameText;
  public View loadingView;
  public TextView phoneText;
  public TextView balanceText;
	public Button actionButton;
	public static final int DEFAULT_VALUE = 0;

  public TextView statusText;

  public ProfileActivity() {
    super(0);
  }

  /**
   * Called when the activity is first created.
   * Initializes UI components and sets up the ViewModels.
   * @param savedInstanceState Previously saved instance state
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.log("KYC.Sequence: ProfileActivity.onCreate");
    ProfileViewModel viewModel = ImageSaver.getProfileViewModel(this);
	  ReportViewModel reportViewModel= new ViewModelProvider(this).get(ReportViewModel.class);

	  loadingView = findViewById(R.id.progress);
		actionButton = findViewById(R.id.btn_update_profile);
    avatarView = findViewById(R.id.iv_profile);
    nameText = findViewById(R.id.tv_name);
    phoneText = findViewById(R.id.tv_phone);
	  balanceText = findViewById(R.id.tv_balance);
    statusText = findViewById(R.id.tv_status);
	  actionButton.setOnClickListener(new ViewActionListener(7, this));
    loadingView.setVisibility(View.VISIBLE);
	  viewModel.repository.loadProfile().observe(this, new StatusResultConsumer(4, this));
		// Start of today in the default time zone, moved back 120 days.
		DateTime dateFormatter = new DateTime().withTimeAtStartOfDay().minusDays(120);
		DateTime.Property formatter = dateFormatter.millisOfDay();
		long millies = formatter.get();
		// When that day starts at midnight, millisOfDay is 0, so timeRemaining equals that day's
		// epoch millis. If the day starts later, such as 01:00 on a daylight saving day, 3600000
		// ms is subtracted.
		long timeRemaining = dateFormatter.getMillis() - millies;
		  // switchMap calls ReportSummaryFunction on each summaryState value and follows only the
		  // LiveData it returned last, always with the same timestamp computed once here.
		  Transformations.switchMap(reportViewModel.summaryState,
						new ReportSummaryFunction(reportViewModel, timeRemaining))
				  .observe(this, new ViewStateObserver(5, this));
  }
}
