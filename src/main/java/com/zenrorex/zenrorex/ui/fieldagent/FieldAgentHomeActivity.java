/*
 * Runs the field-agent home screen and the background work tied to its lifecycle. onCreate wires
 * the bottom bar to the navigation host, gets the view models, starts location tracking, asks for
 * both location permissions when they are missing, handles a deep link and registers on the event
 * bus; onDestroy undoes the location and bus parts. Each onResume reschedules background jobs and
 * observes the version check, unread notifications and location settings again. Sync events from
 * the bus drive a status strip, and syncCompleteShown plus the single hideSyncContainer runnable
 * keep its in-progress and complete states from overriding each other.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.analytics.AnalyticsTracker;
import app.events.SyncEvent;
import app.fieldagent.support.InjectableFragmentActivity;
import app.fieldagent.support.LocationSettingsClickListener;
import app.fieldagent.support.ResultCallback;
import app.ui.callbacks.ViewStateObserver;
import livedata.LiveDataConverter;
import app.location.LocationProvider;
import logging.Logger;
import app.offline.OfflineScheduler;
import identity.parser.DefaultPasswordHandler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AppUpdateViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ExperimentalFlagsViewModel;
import com.zenrorex.zenrorex.data.viewmodel.KeyValueViewModel;
import com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.schedulers.CheckInWorker;
import com.zenrorex.zenrorex.schedulers.FirebaseTokenScheduler;
import com.zenrorex.zenrorex.schedulers.TransactionSyncWorker;
import com.zenrorex.zenrorex.service.LocationUpdateService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FieldAgentHomeActivity extends InjectableFragmentActivity {
    /**
     * onMessageEvent compares the pending count against this, so any count above zero means a sync
     * is still running.
     */
    public static final int ZERO = 0;
    /** Read (unused) by ResultObserver's kind 1 (the Me-entity observer). */
    public static final int defaultFlag = 0;

    // Exit-dialog payload for MoreSheetDialogListener action 1 (as MainActivity.ExitHandler): the activity to close.
    public static final class ExitHandler {
        public final FieldAgentHomeActivity outer;

        public ExitHandler(FieldAgentHomeActivity outer) {
            this.outer = outer;
        }
    }
    /**
     * These views are looked up in onCreate, and onMessageEvent touches them, which is why the bus
     * registration comes after the lookups.
     */
    public NavigationBarView navigationBar;
    public NavHostController navController;
    public TextView statusText;
    public LottieAnimationView syncAnimation;
    public View syncContainer;

    @Inject
    public LocationProvider locationStore;
    @Inject
    public EventBus eventBus;
    @Inject
    public OfflineScheduler refreshHelper;
    @Inject
    public AnalyticsTracker analytics;

    public ProfileViewModel profileViewModel;
    public NotificationsViewModel notificationsViewModel;
    /**
     * Holds whichever permission-denied or location-accuracy dialog was built last; each
     * builder.create() replaces it.
     */
    public AlertDialog alertDialog;
    public LocationUpdateService.LocationServiceHelper locationServiceHelper;
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Both permissions go in one request so the result map passed to the launcher callback carries
     * a key for each.
     */
    public final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public KeyValueViewModel keyValueViewModel;
    public AppUpdateViewModel appUpdateViewModel;
    public ExperimentalFlagsViewModel experimentalFlagsViewModel;
    public AuthStateChangeViewModel authStateChangeViewModel;
    /**
     * One shared instance is needed because removeCallbacks only cancels a runnable equal to the
     * one posted; a fresh lambda per event could never cancel an earlier hide.
     */
    private final Runnable hideSyncContainer = () -> syncContainer.setVisibility(View.GONE);
    /**
     * True once the complete state is on screen, so the next pending event restores the
     * in-progress text and looping animation even though the container is still visible.
     */
    private boolean syncCompleteShown;
    private LiveData<?> updateCheck;

    /**
     * Removes this activity's observers from the previous version-check LiveData before keeping
     * the new one, so repeated onResume calls never leave several observers that could each raise
     * the update dialog.
     */
    private <T> LiveData<T> trackUpdateCheck(LiveData<T> check) {
        if (updateCheck != null) {
            updateCheck.removeObservers(this);
        }
        updateCheck = check;
        return check;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_agent_home);

        // The launcher is registered in onCreate because it must exist before the activity starts
        // and before launch is called further down.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Boolean.FALSE.equals treats a missing key as not denied, so the dialog only
                    // appears for an explicit refusal; for example {coarse: true, fine: false}
                    // shows it, and its only button finishes the activity because it cannot be
                    // cancelled.
                    if (Boolean.FALSE.equals(result.get(Manifest.permission.ACCESS_COARSE_LOCATION))
                            || Boolean.FALSE.equals(result.get(Manifest.permission.ACCESS_FINE_LOCATION))) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.msg_location_permission);
                        builder.setCancelable(false);
                        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> finish());
                        alertDialog = builder.create();

                        if (!alertDialog.isShowing())
                            alertDialog.show();
                    }
                }
        );
        keyValueViewModel = new ViewModelProvider(this).get(KeyValueViewModel.class);
        keyValueViewModel.keyValueStore.fetchAll().observe(this, new ViewStateObserver(2, this));
        experimentalFlagsViewModel = new ViewModelProvider(this).get(ExperimentalFlagsViewModel.class);
        notificationsViewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // The same helper instance is kept for the permission checks in onResume and for stopping
        // the service in onDestroy; its context must be set before startApp.
        locationServiceHelper = new LocationUpdateService.LocationServiceHelper();
        locationServiceHelper.context = this;
        locationServiceHelper.startApp();

        authStateChangeViewModel = new ViewModelProvider(this).get(AuthStateChangeViewModel.class);
        authStateChangeViewModel.authState.observe(this, new ResultCallback(0, this));
        appUpdateViewModel = new ViewModelProvider(this).get(AppUpdateViewModel.class);

        // Request location permissions if they have not been granted yet
        if (!locationServiceHelper.hasLocationPermissions()) {
            permissionLauncher.launch(locationPermissions);
        }

        analytics.track("FA_HOME_ACTIVITY");

        // When the flag emits true and no resume refresh is pending, the biometric prompt runs;
        // when isUpdateDataOnResume is true, the user is fetched whatever the flag value.
        LiveDataConverter.liveDataConvert(experimentalFlagsViewModel.getFlagValue("key_value_constants")).observe(
                this, data -> {
                    if (data && !authStateChangeViewModel.isUpdateDataOnResume())
                        authStateChangeViewModel.attemptBiometricPromptAuthentication(this);
                    if (authStateChangeViewModel.isUpdateDataOnResume())
                        authStateChangeViewModel.fetchUser();
                }
        );

        navigationBar = findViewById(R.id.field_agent_nav_bar);

        syncContainer = findViewById(R.id.container_sync_queue);
        statusText = findViewById(R.id.text_view_status);
        syncAnimation = findViewById(R.id.animation_view_sync_status);

        // The activity is responsible for setting up and controlling the nav bar component
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.field_agent_nav_host_fragment);

        // navController is only assigned inside this branch, and both the deep-link navigation and
        // onOptionsItemSelected read it.
        if (navHostFragment != null) {
            navController = (NavHostController) navHostFragment.getNavController();

            NavigationUI.setupWithNavController(navigationBar, navController);
            // Attaching the controller to the container view lets Navigation lookups from views
            // inside it find this controller.
            androidx.navigation.Navigation.setViewNavController(findViewById(R.id.fieldagent_fragment_container), navController);

            // NavigationBarView keeps a single item-selected listener, so this replaces the one
            // installed by setupWithNavController just above; the order of these calls decides
            // which listener handles taps.
            navigationBar.setOnItemSelectedListener(
                    new DefaultPasswordHandler(7, this)
            );
        }

        // Start location updates
        locationStore.startUpdates(this, 100.0F);

        Logger.log(">>> Location from storage: %s", locationStore.getProviderName());

        authStateChangeViewModel.getAuthState().observe(this, data -> {
            if (authStateChangeViewModel.isEnablePerformAuth())
                Logger.log(">>> FieldAgentHome.onCreate().mAuthState.observe(...) %s", data);
        });

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only an ACTION_VIEW intent whose URI carries destination=fa_agents opens the manage
        // screen; Objects.equals lets a URI without that query parameter fall through.
        if (action != null && data != null && action.equals(Intent.ACTION_VIEW) &&
                Objects.equals(data.getQueryParameter("destination"), "fa_agents")) {
            navController.navigate(R.id.field_agent_manage_fragment, null, null);
        }

        // Registration happens last among the view setup so an incoming sync event always finds
        // the status views bound.
        eventBus.register(this);

        TransactionSyncWorker.scheduleSync(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the service that startApp began in onCreate.
        locationServiceHelper.stopLocationService();
        // The check limits unregister to the case where onCreate actually registered this
        // instance.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncEvent syncEvent)
    {
        // Example: pendingCount 3 with the strip hidden shows the looping sync animation; a
        // following pendingCount 2 while it is visible and not complete only cancels any pending
        // hide; pendingCount 0 switches to the success animation and hides the strip 2000 ms
        // later.
        if (syncEvent.pendingCount > ZERO) {
            // Cancels a hide posted by an earlier completion so a new batch is not hidden
            // mid-sync.
            syncContainer.removeCallbacks(hideSyncContainer);
            if (syncContainer.getVisibility() != View.VISIBLE || syncCompleteShown) {
                syncCompleteShown = false;
                statusText.setText(R.string.msg_transaction_sync_in_progress);
                syncAnimation.setAnimation("animations/lottie-sync.json");
                syncContainer.setVisibility(View.VISIBLE);
                syncAnimation.setRepeatCount(ValueAnimator.INFINITE);
                syncAnimation.setRepeatMode(ValueAnimator.RESTART);
                syncAnimation.playAnimation();
            }
        } else {
            syncCompleteShown = true;
            statusText.setText(R.string.msg_transaction_sync_complete);
            syncAnimation.setAnimation("animations/lottie_hfd_success.json");
            syncAnimation.playAnimation();
            // Clearing first ensures two quick completions leave only one pending hide, timed from
            // the latest.
            syncContainer.removeCallbacks(hideSyncContainer);
            syncContainer.postDelayed(hideSyncContainer, 2000);
        }

        Logger.log(">>> Offline sync event: FieldAgentHomeActivity.onMessageEvent(%s)", new Gson().toJson(syncEvent));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Items whose id matches a navigation destination are handled by the controller; anything
        // else goes to the default handling.
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController);

        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.log("AppSequence: FieldAgentHomeActivity.onResume()");

        // Runs on every return to the foreground, not only at first launch.
        FirebaseTokenScheduler.scheduleTokenSync(this);

        Logger.log("Scheduling check-in...");
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build();
        // WorkManager clamps periodic intervals to its fifteen-minute minimum, so the one-minute
        // value does not make the worker run every minute.
        PeriodicWorkRequest checkInWorkRequest =
            new PeriodicWorkRequest.Builder(CheckInWorker.class, 1, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.SECONDS)
                    .build();

        // REPLACE cancels the existing request and enqueues this one under the same unique name,
        // so each resume restarts the period instead of adding a second worker.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                "CHECK_IN_WORKER",
                ExistingPeriodicWorkPolicy.REPLACE,
                checkInWorkRequest
        );

        // Version check
        trackUpdateCheck(appUpdateViewModel.checkForUpdate(
                getString(R.string.conf_app_release_channel),
                getString(R.string.app_version)
        )).observe(this, data -> {
            // Only a mandatory update raises the dialog; OK opens merchantLink in a viewer and
            // finishes the activity, while Cancel only closes the dialog and leaves the screen
            // usable.
            if (data != null && data.isMandatory()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.msg_new_app_version_available);
                builder.setMessage(R.string.msg_new_app_version_available_desc);
                builder.setCancelable(false);
                builder.setPositiveButton(
                        android.R.string.ok, (dialog, which) -> {
                            Uri uri = Uri.parse(data.merchantLink);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            dialog.dismiss();
                            finish();
                        }
                );
                builder.setNegativeButton(
                        android.R.string.cancel, (dialog, which) -> {
                        }
                );
                builder.create().show();
            }
        });

        // Notifications: unread firebase notifications that have been sent, newest first
        Transformations.map(
                LiveDataConverter.liveDataConvert(notificationsViewModel.getUnreadNotifications()),
                notifications -> notifications == null || notifications.isEmpty() ? null : notifications.get(0)
        ).observe(this, notification -> {
            // The mapping yields null for a null or empty list, so nothing is marked when there
            // are no unread notifications; otherwise only the first entry is marked read.
            if (notification != null) {
                notificationsViewModel.markAsRead(notification);
            }
        });

        profileViewModel.getSessionStore().getSession().observe(this, profile ->
                Logger.log(">>> Profile: %s", profile)
        );

        // The accuracy dialog only appears when permissions are granted but location is off, so it
        // never competes with the permission-denied dialog.
        if (locationServiceHelper.hasLocationPermissions()
                && !locationServiceHelper.isLocationEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.msg_set_to_high_accuracy_for_best_user_experience);
            builder.setCancelable(false);
            builder.setPositiveButton(
                    android.R.string.ok,
                    new LocationSettingsClickListener(this)
            );
            alertDialog = builder.create();

            if (!alertDialog.isShowing()) {
                this.alertDialog.show();
            }
        }

        // Runs on each resume after the other jobs are enqueued.
        refreshHelper.schedule();
    }
}
