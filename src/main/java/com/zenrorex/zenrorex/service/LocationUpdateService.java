package com.zenrorex.zenrorex.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.zenrorex.zenrorex.data.db.entity.CheckInEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import app.data.sync.ApiHolder;
import app.data.sync.SessionRepository;
import app.location.LocationProvider;
import app.remote.HiltLocationUpdateService;
import app.ui.callbacks.AgentProfileResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import utils.GeoMapper;

/**
 * While a field agent's home screen runs, follows the device's location and sends a check-in to the backend each
 * time the agent has moved more than 100 m since the last one that was sent. Its members come from the service graph
 * (HiltLocationUpdateService). Each new fix goes to AgentProfileResultHandler (kind 1), which loads the signed-in user
 * when needed (FloatResultHandler kind 1) and calls sendCheckIn for field agents.
 */
public class LocationUpdateService extends HiltLocationUpdateService {
    /** Distance in metres the agent must move before the next check-in is sent. */
    public static final float MIN_CHECK_IN_DISTANCE = 100f;

    public LocationProvider locationTracker;
    public ApiHolder apiService;
    public SessionRepository sessionStore;

    /** The signed-in user, once loaded; check-ins are sent only for field agents. */
    public MeEntity currentUser;
    /** The latest fix received. */
    public Location lastLocation;
    /** The fix of the last check-in that was sent. */
    public Location lastCheckInLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d(">>> Location service started");
        locationTracker.requestLocation(this, new AgentProfileResultHandler(1, this));
    }

    @Override
    public void onDestroy() {
        Timber.d(">>> Location service stopped");
        locationTracker.stopUpdates();
        super.onDestroy();
    }

    public final boolean isFieldAgent() {
        MeEntity user = currentUser;
        return user != null && user.hasRole("FIELD_AGENT");
    }

    /** Sends the latest fix as a check-in, unless it is within MIN_CHECK_IN_DISTANCE of the last one sent. */
    public final void sendCheckIn() {
        final Location location = lastLocation;
        if (location == null) {
            Timber.w(">>> Last known location is null. Cannot send check-in...");
            return;
        }
        Location previous = lastCheckInLocation;
        if (previous != null && previous.distanceTo(location) <= MIN_CHECK_IN_DISTANCE) {
            Timber.d(">>> Location change is not significant. No check-in sent.");
            return;
        }
        CheckInEntity checkIn = new CheckInEntity()
                .setLocation(GeoMapper.toGeoPoint(location))
                .setLocationAccuracy(location.getAccuracy());
        if (checkIn.getLocation() == null) {
            Timber.w(">>> Check-in has no location. Not sent.");
            return;
        }
        Timber.d(">>> Sending check-in...");
        apiService.api.checkIn(checkIn).enqueue(new Callback<CheckInEntity>() {
            @Override
            public void onResponse(Call<CheckInEntity> call, Response<CheckInEntity> response) {
                if (response.isSuccessful()) {
                    lastCheckInLocation = location;
                    Timber.d(">>> Check-in sent!");
                } else {
                    Timber.w(">>> Check-in refused: %s", response.code());
                }
            }

            @Override
            public void onFailure(Call<CheckInEntity> call, Throwable t) {
                Timber.e(t, ">>> Sending check-in failed");
            }
        });
    }

    /** Starts and stops the service for a screen and answers the location checks the screen makes first. */
    public static final class LocationServiceHelper {
        public Context context;

        /** Starts the service when the app may read the location. */
        public final void startApp() {
            if (hasLocationPermissions()) {
                context.startService(new Intent(context, LocationUpdateService.class));
            }
        }

        public final void stopLocationService() {
            context.stopService(new Intent(context, LocationUpdateService.class));
        }

        public final boolean hasLocationPermissions() {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        }

        /** Whether the GPS provider is on (the screen asks for high accuracy otherwise). */
        public final boolean isLocationEnabled() {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }
}
