package app.location;

import android.app.Activity;
import android.location.Location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Where the app gets the device's location from: the last known fix, location updates while a
 * screen wants them, and the fix as "longitude,latitude". app.util.LocationLiveData implements it.
 */
public interface LocationProvider {

    Location getLocation();

    Location getLastLocation();

    String getProviderName();

    void startUpdates(Activity activity, Float distance);

    void stopUpdates();

    void requestLocation(LifecycleOwner owner, Observer<Location> observer);
}
