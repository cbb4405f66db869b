package app.analytics;

import app.event.EventProperties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.location.Location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.location.LocationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The analytics tracker as the singleton graph builds it (AppComponent2 cases 0, 1, 6, 7), on Firebase set up from the app's resources. */
@RunWith(testing.AppTestRunner.class)
public class AnalyticsTrackerTest {
    private final LocationProvider location = new LocationProvider() {
        public Location getLocation() { return null; }
        public Location getLastLocation() { return null; }
        public String getProviderName() { return "-13.13,27.85"; }
        public void startUpdates(Activity activity, Float distance) { }
        public void stopUpdates() { }
        public void requestLocation(LifecycleOwner owner, Observer<Location> observer) { }
    };

    private AnalyticsTracker tracker() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp firebaseApp = FirebaseApp.getApps(app).isEmpty() ? FirebaseApp.initializeApp(app) : FirebaseApp.getInstance();
        assertNotNull(firebaseApp);
        assertNotNull(firebaseApp.get(FirebaseCrashlytics.class));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        return new CompositeAnalyticsLogger(Collections.singletonList(new FirebaseAnalyticsLogger(analytics, location)));
    }

    @Test
    public void eventPropertiesAreTaggedWithLocationAndEnvironment() throws Exception {
        JSONObject properties = new JSONObject().put("amount", "150");
        tracker().logEvent(new TrackingEvent("SPLASH_ACTIVITY", 0), properties);
        assertEquals("-13.13,27.85", properties.getString("location"));
        assertEquals("release", properties.getString("environment"));
        assertEquals("150", properties.getString("amount"));
    }

    @Test
    public void eventWithoutPropertiesTagsTheSharedSet() throws Exception {
        tracker().logEvent(new TrackingEvent("USER_REGISTERED", 1), null);
        assertEquals("-13.13,27.85", EventProperties.getInstance().properties.getString("location"));
    }
}
