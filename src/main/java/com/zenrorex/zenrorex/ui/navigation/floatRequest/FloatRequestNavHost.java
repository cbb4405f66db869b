/*
 * Hosts the float request screens. It sets the activity_float_cash layout, whose
 * R.id.loadingProgressLayout container holds the NavHostFragment that the float fragments look up
 * with Navigation.findNavController. onCreate also records a screen-view event, gets an
 * activity-scoped FloatRequestViewModel and hides the progress bar.
 */
package com.zenrorex.zenrorex.ui.navigation.floatRequest;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;

import app.analytics.AnalyticsTracker;

import floatrequest.BaseFloatActivity;

public class FloatRequestNavHost extends BaseFloatActivity {

    public AnalyticsTracker tracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float_cash);

        tracker.trackScreen("FLOAT_REQUEST_ACTIVITY_HOST");
        var viewModel = new ViewModelProvider(this).get(FloatRequestViewModel.class);

        var container = (FragmentContainerView) findViewById(R.id.loadingProgressLayout);
        var progressBar = (ProgressBar) findViewById(R.id.navHostProgressBar);
        // GONE removes the bar from layout as well as from view.
        progressBar.setVisibility(View.GONE);

        // The cast result is null when no fragment sits at that id, so the guarded call is
        // skipped.
        var navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.loadingProgressLayout);
        if (navHostFragment != null) navHostFragment.getNavController();
    }

}
