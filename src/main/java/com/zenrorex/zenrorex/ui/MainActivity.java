package com.zenrorex.zenrorex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AppUpdateViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;
import com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel;
import com.zenrorex.zenrorex.schedulers.SmsToTransactionWorker;
import com.zenrorex.zenrorex.schedulers.USSDParserScheduler;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;

import app.mobilemoney.TransactionBackend;
import app.offline.OfflineScheduler;
import app.sync.SyncTrigger;
import app.ui.callbacks.ActionListFragment;
import app.ui.callbacks.ActionObserverDispatcher;
import app.zenrorex.menu.ExitOrPinDialogListener;
import app.zenrorex.menu.InjectedActivityBaseZ;
import app.zenrorex.menu.LocationSettingsDialogListener;
import app.zenrorex.menu.MultiActionHandler;
import app.zenrorex.menu.NavigationObserver;
import app.zenrorex.menu.ViewUpdateObserver;

import logging.Logger;

/**
 * The agent's home: a bottom navigation (R.menu.agent_home_navigation: home, transactions, reports, more) over a fragment
 * container. MultiActionHandler turns item taps into NavigationViewModel destinations; NavigationObserver shows
 * ActionListFragment, TransactionsFragment or ReportFragment, or opens the More sheet. A LOGOUT auth state sends the
 * agent back to the login screen (ActionObserverDispatcher kind 1); Back on home asks before leaving the app.
 */
public final class MainActivity extends InjectedActivityBaseZ {
    public static final int defaultFlag = 0;
    /** The unique work that fetches the SMS parsers and imports the inbox's transactions. */
    public static final String SMS_TRANSACTIONS_WORK = "sms_to_transactions";

    // set by the activity injector
    public TransactionBackend networkManager;
    public SyncTrigger backupUtils;
    public OfflineScheduler syncManager;

    public NavigationViewModel navigationViewModel;
    public AuthStateChangeViewModel authViewModel;
    public AppUpdateViewModel appUpdateViewModel;
    /** The transactions tab to open, from the "redirect_to_transactions" extra (a transaction just done). */
    public String redirectTarget;
    public BottomNavigationView bottomNavigation;
    public FrameLayout fragmentContainer;
    public AlertDialog locationDialog;

    /** Confirms leaving the app (ExitOrPinDialogListener kind 0 finishes the task). */
    public static final class ExitHandler {
        public final MainActivity outer;

        public ExitHandler(MainActivity outer) {
            this.outer = outer;
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /** Opens the login screen on a fresh task (the session has ended). */
    public static void openLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("ZenrorexSequence: MainActivity.onCreate()");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.fragmentContainer = new FrameLayout(this);
        this.fragmentContainer.setId(View.generateViewId());
        root.addView(this.fragmentContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        this.bottomNavigation = new BottomNavigationView(this);
        this.bottomNavigation.inflateMenu(R.menu.agent_home_navigation);
        this.bottomNavigation.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        root.addView(this.bottomNavigation, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        ViewModelProvider provider = new ViewModelProvider(this);
        this.navigationViewModel = provider.get(NavigationViewModel.class);
        this.authViewModel = provider.get(AuthStateChangeViewModel.class);
        this.appUpdateViewModel = provider.get(AppUpdateViewModel.class);

        this.redirectTarget = getIntent().getStringExtra("redirect_to_transactions");
        if (this.redirectTarget != null && savedInstanceState == null) {
            this.navigationViewModel.currentDestination.update(NavigationViewModel.Destination.transactions);
        }

        this.bottomNavigation.setOnItemSelectedListener(new MultiActionHandler(0, this));
        this.navigationViewModel.currentDestination.observe(this, new NavigationObserver(0, this));
        this.authViewModel.authState.observe(this, new ActionObserverDispatcher(1, this));
        this.appUpdateViewModel.updateDialog.observe(this, new ViewUpdateObserver(0, this));
        this.appUpdateViewModel.checkForUpdate(getString(R.string.update_required_message),
                getString(R.string.update_recommended_message));

        if (this.syncManager != null) {
            this.syncManager.schedule();
        }
        if (this.backupUtils != null) {
            this.backupUtils.start();
        }
        // The agent's analytics user properties, from the cached (else fetched) agent.
        WorkManager.getInstance(this).enqueueUniqueWork("schedule_analytics_agent_info", ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(com.zenrorex.zenrorex.schedulers.FirebaseAnalyticsAgentInfoScheduler.class).build());
        // the backend's SMS parser definitions, then the inbox's mobile-money messages they turn into transactions
        WorkManager.getInstance(this).beginUniqueWork(SMS_TRANSACTIONS_WORK, ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(USSDParserScheduler.class).build())
                .then(new OneTimeWorkRequest.Builder(SmsToTransactionWorker.class).build())
                .enqueue();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean locationOn = locationManager == null
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!locationOn && (this.locationDialog == null || !this.locationDialog.isShowing())) {
            this.locationDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.location_disabled_title)
                    .setMessage(R.string.location_disabled_message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new LocationSettingsDialogListener(this))
                    .create();
            this.locationDialog.show();
        }
    }

    /** The fragment shown on the home tab. */
    public static Class<? extends Fragment> getHomeFragmentClass() {
        return ActionListFragment.class;
    }

    /** Replaces the content with a new fragment of the class, with the arguments. */
    public final void showFragment(Bundle args, Class<? extends Fragment> fragmentClass) {
        getSupportFragmentManager().beginTransaction()
                .replace(this.fragmentContainer.getId(), fragmentClass, args)
                .commit();
    }

    @Override
    public void onBackPressed() {
        NavigationViewModel.Destination current = this.navigationViewModel.currentDestination.getValue();
        if (current != null && current != NavigationViewModel.Destination.home
                && current != NavigationViewModel.Destination.more_bottom_sheet) {
            this.bottomNavigation.setSelectedItemId(this.bottomNavigation.getMenu().getItem(0).getItemId());
            this.navigationViewModel.currentDestination.update(NavigationViewModel.Destination.home);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_app_message)
                .setPositiveButton(android.R.string.ok, new ExitOrPinDialogListener(0, new ExitHandler(this)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
