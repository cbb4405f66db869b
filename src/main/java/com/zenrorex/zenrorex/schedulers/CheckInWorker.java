/*
 * Sends the device's last known location to the server as a check-in, but only when it has moved
 * more than 100 metres since the last accepted one. doWork reads the location from the provider
 * and compares it with the coordinates kept in static fields. It then calls sendCheckIn to build
 * and post the check-in, and records the new coordinates only after the server accepts it. A
 * missing location or a rejected request asks WorkManager to retry, and any exception ends the run
 * as a failure.
 */
package com.zenrorex.zenrorex.schedulers;

import utils.GeoMapper;

import app.data.sync.ApiHolder;

import app.location.LocationProvider;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenrorex.zenrorex.data.db.entity.CheckInEntity;

import java.io.IOException;

import timber.log.Timber;

public class CheckInWorker extends Worker {
    public final ApiHolder apiService;
    public final LocationProvider locationProvider;
    /**
     * Coordinates of the last accepted check-in, shared by every worker instance in the process;
     * both stay null until the first success, so the first run that has a location skips the
     * distance check.
     */
    public static Double lastLatitude;
    public static Double lastLongitude;

    public CheckInWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            ApiHolder apiHolder,
            LocationProvider locationProvider
    ) {
        super(context, workerParams);
        this.apiService = apiHolder;
        this.locationProvider = locationProvider;
    }

    @NonNull
    @Override
    public final Result doWork() {
        try {
            Timber.d(">>> Attempting to send check-in...");
            final Location currentLocation = locationProvider.getLastLocation();

            if (currentLocation == null) {
                Timber.w(">>> Last known location is null. Cannot send check-in...");
                return Result.retry();
            }

            double lat = currentLocation.getLatitude();
            double lng = currentLocation.getLongitude();

            if (lastLatitude != null && lastLongitude != null) {
                float[] results = new float[1];
                Location.distanceBetween(lastLatitude, lastLongitude, lat, lng, results);
                float distanceInMeters = results[0];

                Timber.d(
                        ">>> Location. Distance: %s. Last known location: Lat: %s, Lng: %s",
                        distanceInMeters,
                        lastLatitude,
                        lastLongitude
                );

                // The test is strictly greater than, so a move of exactly 100 m counts as no
                // change and the run succeeds without sending, which means the work is not
                // retried.
                boolean isSignificantChange = distanceInMeters > 100f; // 100 meters

                if (!isSignificantChange) {
                    Timber.w(">>> Last known location is not significant. Cannot send check-in...");
                    return Result.success();
                }
            }

            Timber.d("Sending check-in...");
            final boolean success = sendCheckIn(currentLocation);

            // The baseline moves only on success, so after a failed send the retry is measured
            // against the old point again.
            if (success) {
                lastLatitude = lat;
                lastLongitude = lng;
                Timber.d(">>> Check-in sent!");
                return Result.success();
            } else {
                Timber.d(">>> Sending check-in failed. Retrying...");
                return Result.retry();
            }
        } catch (Exception ex) {
            Timber.e(ex);
            return Result.failure();
        }
    }

    /**
     * Returns true when the HTTP status is 2xx; a network error surfaces as IOException, which
     * doWork catches and reports as failure.
     */
    public final boolean sendCheckIn(Location location) throws IOException {
        final CheckInEntity checkIn = new CheckInEntity()
                .setLocation(GeoMapper.toGeoPoint(location))
                .setLocationAccuracy(location.getAccuracy());

        // A null mapped location is rejected before any request is made.
        if (checkIn.getLocation() == null) {
            throw new IllegalStateException("Check in does not have a location");
        }

        return apiService.api.checkIn(checkIn).execute().raw().isSuccessful();
    }
}
