/*
 * Routes app start: records a splash analytics event, logs the package name, then opens the main
 * entry screen when a user is signed in or the login screen otherwise, and finishes itself. For a
 * signed-in user, the user ID is also handed to Crashlytics and the analytics tracker before
 * navigating.
 */
package com.zenrorex.zenrorex.ui;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;
import logging.Logger;
import app.zenrorex.menu.InjectedActivityBaseB;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.auth.LogoutEvents;

import android.content.Intent;
import android.os.Bundle;

import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

import org.json.JSONObject;

import app.data.dao.MeDao;

import javax.inject.Inject;

public class SplashActivity extends InjectedActivityBaseB {

    @Inject public LogoutEvents session;
    @Inject public MeDao userStore;
    @Inject public AnalyticsTracker eventTracker;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The injected fields are used right after super.onCreate, so they must already be
        // populated by then.
        this.eventTracker.track(new TrackingEvent("SPLASH_ACTIVITY", 0), new JSONObject());

        Logger.log("AcmeSequence: SplashActivity.onCreate()");
        final String packageName = getApplicationContext().getPackageName();
        Logger.log("AcmeSequence: Package: %s", packageName);

        final Intent activityIntent;

        if (session.getCurrentUser() != null) {
            // Tagging crash reports and analytics with the user ID before leaving means events
            // from the next screen already carry it.
            FirebaseCrashlytics.getInstance().setUserId(session.getCurrentUser().getId());
            this.eventTracker.setUserId(session.getCurrentUser().getId());
            activityIntent = new Intent(this, AppEntryPointActivity.class);
        } else {
            activityIntent = new Intent(this, LoginActivity.class);
        }

        startActivity(activityIntent);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    public final void onDestroy() {
        Logger.log("AcmeSequence: SplashActivity.onDestroy()");
        super.onDestroy();
    }
}
