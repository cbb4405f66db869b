/*
 * Location live data that also acts as the LocationProvider. startUpdates checks or requests
 * permissions, builds a LocationRequest with the chosen minimum distance and schedules
 * registration of the shared LocationCallback; stopUpdates removes that same listener. Each update
 * goes to the callback, which publishes it, sets lastLocation and writes the coordinates to prefs,
 * so getLastLocation can fall back to prefs while lastLocation is null. getLocation and
 * getProviderName both read through getLastLocation.
 */
package app.util;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import android.app.Activity;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;

import app.di.InjectingApplication;
import app.location.LocationProvider;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import timber.log.Timber;

import com.google.android.gms.location.LocationRequest;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import java.util.ArrayList;

public final class LocationLiveData extends LiveData<Location> implements LocationProvider {
    public final InjectingApplication context;
    public final SharedPreferences prefs;
    /**
     * One callback instance lives as long as this object, so stopUpdates refers to the same
     * listener that startUpdates registered.
     */
    public final LocationCallback listener;
    /**
     * Set by the callback on each update; while it is null, getLastLocation reads the stored
     * coordinates instead.
     */
    public Location lastLocation;
    
    /**
     * @see #startUpdates
     */
    public float minUpdateDistance;
    
    public LocationLiveData(InjectingApplication context) {
        super();
        this.context = context;
        // The same file the callback writes coordinates to, so values read here come from earlier
        // updates.
        prefs = context.getSharedPreferences("com.zenrorex.location_pref", 0);
        listener = new LocationCallback(this);
    }
    
    @Override
    public final Location getLocation() {
        return getLastLocation();
    }
    
    @Override
    public final void stopUpdates() {
        InjectingApplication context = this.context;
        // Removes the same listener that startUpdates registered.
        LocationCallback listener = this.listener;
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(listener);
    }
    
    /**
     * Requests missing location permissions through the activity, or starts location updates.
     *
     * @param activity The Activity used to request missing permissions, may be null
     * @param distance The minimum distance between updates, in meters
     */
    @Override
    public final void startUpdates(Activity activity, Float distance) {
        // With a null activity no permissions are requested, and the self-check further down still
        // decides whether to register.
        if (activity != null) {
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            ArrayList<String> missing = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                String permission = permissions[i];
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                // Requests only the missing permissions and returns, so this call never registers;
                // updates start only on a later call once permissions are granted.
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 10001);
            }
            if (!missing.isEmpty()) {
                return;
            }
        }
        // distance is unboxed here, so the Float argument must be non-null.
        this.minUpdateDistance = distance;
        float distanceMeters = this.minUpdateDistance;
        // High accuracy, no minimum interval; the builder rejects a negative distance.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0L)
                .setMinUpdateDistanceMeters(distanceMeters)
                .build();
        // Registration goes ahead when either fine or coarse permission is granted; only when both
        // are denied is it logged and skipped.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            Timber.d(">>> Location from live data. Permissions denied");
        } else {
            InjectingApplication context = this.context;
            LocationCallback listener = this.listener;
            // Looper.myLooper returns null on a thread without a looper, so startUpdates must run
            // on a looper thread such as the main thread.
            Looper looper = Looper.myLooper();
            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(request, listener, looper);
        }
    }
    
    /**
     * @return The last location as "longitude,latitude", or null when none is known
     */
    @Override
    public final String getProviderName() {
        // Longitude comes first: longitude 32.5 with latitude 0.3 gives "32.5,0.3"; each
        // getLastLocation call here reads prefs again while lastLocation is null.
        Location location = getLastLocation();
        if (location == null) {
            return null;
        }
        Location location1 = getLastLocation();
        Double longitude = location1 != null ? Double.valueOf(location1.getLongitude()) : null;
        Location location2 = getLastLocation();
        Double latitude = location2 != null ? Double.valueOf(location2.getLatitude()) : null;
        return longitude + "," + latitude;
    }
    
    @Override
    public final void requestLocation(LifecycleOwner owner, Observer<Location> observer) {
        observe(owner, observer);
    }
    
    /** Publishes a new location to the observers (LocationCallback calls it for each update). */
    public final void publish(Location location) {
        setValue(location);
    }

    /**
     * @return Cached valid location if present or try to read it from [prefs]
     */
    public final Location getLastLocation() {
        Location lastLocation = this.lastLocation;
        // The in-memory value wins even if prefs hold other coordinates.
        if (lastLocation != null) {
            return lastLocation;
        }
        SharedPreferences prefs = this.prefs;
        // Both keys must exist, otherwise the result is null; a null stored value falls back to
        // 0.0.
        if (prefs.contains("pref-last_location_lat") && prefs.contains("pref-last_location_lng")) {
            Location location = new Location("");
            String latitude = prefs.getString("pref-last_location_lat", "0");
            location.setLatitude(latitude != null ? Double.parseDouble(latitude) : 0.0);
            String longitude = prefs.getString("pref-last_location_lng", "0");
            location.setLongitude(longitude != null ? Double.parseDouble(longitude) : 0.0);
            // The rebuilt Location is new on each call and is not stored in lastLocation.
            return location;
        }
        return null;
    }
    
    /**
     * @return A point with [longitude, latitude] coordinates, or null for a null location
     */
    public static final PointEntity toPointEntity(Location location) {
        // Longitude goes at index 0 and latitude at index 1: longitude 32.5 with latitude 0.3
        // gives [32.5, 0.3].
        ArrayList<Double> coordinates = new ArrayList<>();
        PointEntity entity;
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            coordinates.add(0, Double.valueOf(longitude));
            coordinates.add(1, Double.valueOf(latitude));
            entity = new PointEntity().setCoordinates(coordinates);
        } else {
            entity = null;
        }
        return entity;
    }
}
