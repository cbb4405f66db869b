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

import app.auth.client.J_2;
import app.auth.client.K_2;
import app.auth.client.M_2;
import app.auth.client.N_2;
import app.auth.client.U_2;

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
        int serviceFlag = B4.b_2.a;
        a4.a_2.d_2.c_2 noOptions = a4.a_2.d_2.e;
        a4.e_2.a_2 settings = a4.e_2.a_2.c;
        a4.a_2 api = u4.c_2.k;
        InjectingApplication context = this.context;
        // Builds a new client on each call; the listener key below uses the same listener and
        // B4.a_2 simple name that startUpdates registers with.
        a4.e_2 client = new u4.c_2(context, api, noOptions, settings);
        String simpleName = B4.a_2.class.getSimpleName();
        LocationCallback listener = this.listener;
        d4.p_2.k("Listener must not be null", listener);
        d4.p_2.g(simpleName, "Listener type must not be empty");
        client.b(new b4.h.a_2<>(simpleName, listener), 2418).g(u4.f_2.o, B4.i_2.r_2);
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
                if (t1.a_2.a(activity, permission) != 0) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                // Requests only the missing permissions and returns, so this call never registers;
                // updates start only on a later call once permissions are granted.
                s1.a_2.d(activity, missing.toArray(new String[0]), 10001);
            }
            if (!missing.isEmpty()) {
                return;
            }
        }
        // distance is unboxed here, so the Float argument must be non-null.
        this.minUpdateDistance = distance;
        // The interval check compares constant zeros; the only check that depends on input is that
        // distanceMeters is at least 0.
        d4.p_2.a("intervalMillis must be greater than or equal to 0", 0L >= 0L);
        float distanceMeters = this.minUpdateDistance;
        d4.p_2.a("minUpdateDistanceMeters must be greater than or equal to 0", distanceMeters >= 0.0F);
        // With constant inputs each of these evaluates to 0: for example, -1L == -1L is true, so
        // maxAge takes 0.
        long minInterval = 0L == -1L ? 0L : Math.min(0L, 0L);
        long maxDelay = Math.max(0L, 0L);
        long maxAge = -1L == -1L ? 0L : -1L;
        WorkSource source = new WorkSource(null);
        LocationRequest request = new LocationRequest(100, 0L, minInterval, maxDelay, Long.MAX_VALUE, Long.MAX_VALUE,
                Integer.MAX_VALUE, distanceMeters, true, maxAge, 0, 0, false, source, null);
        // Registration goes ahead when either fine or coarse permission is granted; only when both
        // are denied is it logged and skipped.
        if (t1.a_2.a(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0
                && t1.a_2.a(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            Sa.a_2.a(">>> Location from live data. Permissions denied");
        } else {
            InjectingApplication context = this.context;
            int serviceFlag = B4.b_2.a;
            a4.a_2.d_2.c_2 noOptions = a4.a_2.d_2.e;
            a4.e_2.a_2 settings = a4.e_2.a_2.c;
            a4.a_2 api = u4.c_2.k;
            u4.c_2 client = new u4.c_2(context, api, noOptions, settings);
            LocationCallback listener = this.listener;
            // Looper.myLooper returns null on a thread without a looper, so startUpdates must run
            // on a looper thread such as the main thread.
            Looper looper = Looper.myLooper();
            d4.p_2.k("invalid null looper", looper);
            String simpleName = B4.a_2.class.getSimpleName();
            d4.p_2.k("Listener must not be null", listener);
            b4.h listenerHolder = new b4.h<>(looper, listener, simpleName);
            u4.b_2 locationClientRegistration = new u4.b_2(client, listenerHolder);
            u4.d_2 locationRequestCall = new u4.d_2(locationClientRegistration, request);
            b4.l_2 registration = new b4.l_2<>();
            registration.a = locationRequestCall;
            registration.b = locationClientRegistration;
            registration.c = listenerHolder;
            registration.d = 2436;
            b4.h.a_2 listenerKey = listenerHolder.c;
            d4.p_2.k("Key must not be null", listenerKey);
            b4.h registeredHolder = registration.c;
            int methodKey = registration.d;
            M_2 registerCall = new M_2(registration, registeredHolder, methodKey);
            N_2 unregisterCall = new N_2(registration, listenerKey);
            d4.p_2.k("Listener has already been released.", registeredHolder.c);
            b4.d_2 apiManager = client.j;
            K4.k_2 completionSource = new K4.k_2<>();
            apiManager.e(completionSource, methodKey, client);
            K_2 registrationPair = new K_2(registerCall, unregisterCall);
            U_2 registrationTask = new U_2(registrationPair, completionSource);
            int requestId = apiManager.i.get();
            J_2 scheduledRegistration = new J_2(registrationTask, requestId, client);
            Handler handler = apiManager.m;
            // Registration does not run inside this method; it is posted as a message to
            // apiManager's handler and finishes later through completionSource.
            handler.sendMessage(handler.obtainMessage(8, scheduledRegistration));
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
    public final void requestLocation(Z1.s_2 owner, Observer<Location> observer) {
        j(owner, observer);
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
