/*
 * Receives location results and passes the first location to its LocationLiveData, which publishes
 * it, keeps it in memory and writes its coordinates to shared preferences.
 */
package app.util;

import timber.log.Timber;

import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;

import java.util.List;

public final class LocationCallback extends com.google.android.gms.location.LocationCallback {

    public final LocationLiveData provider;

    public LocationCallback(LocationLiveData provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        List locations = result.getLocations();
        // An empty result returns early, so the cached location and stored coordinates keep their
        // previous values.
        if (locations.isEmpty()) {
            return;
        }
        Location location = (Location) locations.get(0);
        LocationLiveData provider = this.provider;
        Timber.d(">>> Location. Last setting: " + new Gson().toJson(location));
        provider.publish(location);
        provider.lastLocation = location;
        SharedPreferences.Editor editor = provider.prefs.edit();
        // Coordinates are stored as decimal strings, which getLastLocation parses back with
        // Double.parseDouble when no in-memory location exists.
        editor.putString("pref-last_location_lat", String.valueOf(Double.valueOf(location.getLatitude())));
        editor.putString("pref-last_location_lng", String.valueOf(Double.valueOf(location.getLongitude())));
        editor.apply();
    }
}
