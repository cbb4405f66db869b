/*
 * Application startup that, after the injecting superclass's onCreate, sets up process-wide
 * services in a fixed order. First it loads Joda Time zone data and a time-zone-change receiver,
 * once per process. Then it plants the Timber logging tree, and last it initializes WorkManager.
 * The tree and the worker factory both come from the public configuration field, which must be
 * non-null when onCreate reaches them.
 */
package com.zenrorex.zenrorex;

import net.danlew.android.joda.ResourceZoneInfoProvider;
import net.danlew.android.joda.TimeZoneChangedReceiver;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.di.InjectingApplication;
import app.di.ServicePair;

import org.joda.time.DateTimeZone;

import timber.log.Timber;

import java.io.IOException;

public class BaseApplication extends InjectingApplication {

    public ServicePair configuration;
    private static boolean jodaInitialized;

    @Override
    public final void onCreate() {
        super.onCreate();

        // The static flag keeps the zone provider and receiver from being installed twice within
        // one process.
        if (!jodaInitialized) {
            jodaInitialized = true;
            try {
                // Joda Time initialization related code
                ResourceZoneInfoProvider provider = new ResourceZoneInfoProvider(this);
                DateTimeZone.setProvider(provider);
            } catch (IOException e) {
                // A failed read of the bundled zone data is rethrown unchecked, so startup stops
                // rather than running without time zones.
                throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
            }
            getApplicationContext().registerReceiver(new TimeZoneChangedReceiver(), new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
        }

        Timber.Tree tree = this.configuration.tree;
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        if (tree == Timber.Forest) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        Timber.plant(tree);

        // Initialize work manager
        this.configuration.getClass();
        ServicePair configuration = this.configuration;
        configuration.getClass();
        Configuration.Builder builder = new Configuration.Builder();
        builder.setMinimumLoggingLevel(4);
        builder.setWorkerFactory(configuration.workerFactory);
        WorkManager.initialize(this, new Configuration(builder));
    }
}
