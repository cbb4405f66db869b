/*
 * Keeps the signed-in user's session on the device and tells registered listeners about login and
 * logout. saveUser writes the profile into the "user" preferences, fires LOGIN to each listener
 * and identifies the user to analytics. clearSession wipes the database on a background thread,
 * clears both preference files, fires LOGOUT and resets analytics. getUser reads back what
 * saveUser wrote, and the phone checks use it. The listeners list is shared by both event paths,
 * and callers manage it through addListener and removeListener.
 */
package app.auth;

import app.analytics.AnalyticsTracker;

import android.content.SharedPreferences;

import app.di.InjectingApplication;
import app.di.PhoneNumbers;
import app.support.DatabaseClearTask;
import app.util.AppUtils;

import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.db.entity.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger;

public final class AuthSessionStore implements LogoutEvents {
    /**
     * Holds the keys id, email, fullName and phone. The phone value is every number joined with
     * ":".
     */
    public final SharedPreferences userPrefs;
    public final SharedPreferences flagPrefs;
    /**
     * Raw list of LogoutEvents.Listener. Each entry gets LOGIN from saveUser and LOGOUT from
     * clearSession, in the order the entries were added.
     */
    public final ArrayList listeners = new ArrayList();
    public final AppDatabase database;
    public final AnalyticsTracker analytics;

    public AuthSessionStore(InjectingApplication application, AppDatabase appDatabase, AnalyticsTracker analyticsTracker) {
        this.userPrefs = application.getSharedPreferences("user", 0);
        this.flagPrefs = application.getSharedPreferences("com.zenrorex.zenrorex.EXPERIMENTAL_FLAGS", 0);
        this.database = appDatabase;
        this.analytics = analyticsTracker;
    }

    @Override
    public final void clearSession() {
        // The database clear runs on its own single-thread executor. shutdown() lets the queued
        // task finish but accepts no more tasks, and it does not wait. Preferences are therefore
        // cleared and listeners notified while the database may still be clearing.
        ExecutorService clearExecutor = Executors.newSingleThreadExecutor();
        clearExecutor.execute(new DatabaseClearTask(3, this.database));
        clearExecutor.shutdown();
        this.userPrefs.edit().clear().apply();
        this.flagPrefs.edit().clear().apply();
        // Each listener call is wrapped in its own try, so one listener that throws is only logged
        // and the later listeners still get LOGOUT.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            LogoutEvents.Listener listener = (LogoutEvents.Listener) it.next();
            try {
                listener.onEvent(LogoutEvents.LogoutEvent.LOGOUT);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        // Passing null resets the analytics global properties and identity after logout. The flush
        // sends what was queued before.
        AppUtils.applyGlobalProperties(analytics, null);
        analytics.identify2(null);
        analytics.flush();
    }

    @Override
    public final void saveUser(UserProfile profile) {
        // Joins the numbers with ":". For example, ["111", "222"] is stored as "111:222", and
        // getUser splits it back. An empty list is stored as "", which getUser reads back as one
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < profile.getPhoneNumbers().size(); i++) {
            if (i > 0) {
                sb.append(":");
            }
            sb.append((String) profile.getPhoneNumbers().get(i));
        }
        // apply() writes asynchronously. The values are still visible at once to getUser through
        // the same SharedPreferences object.
        this.userPrefs.edit().putString("id", profile.getId()).putString("email", profile.getEmail()).putString("fullName", profile.getFullName()).putString("phone", sb.toString()).apply();
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            LogoutEvents.Listener listener = (LogoutEvents.Listener) it.next();
            try {
                listener.onEvent(LogoutEvents.LogoutEvent.LOGIN);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        AnalyticsTracker tracker = this.analytics;
        tracker.identify2(profile.getId());
        tracker.identify2(profile.getId());
        // Analytics global properties are built from a MeEntity that only has the external id set
        // to the user id.
        MeEntity meEntity = new MeEntity();
        meEntity.setExternalId(profile.getId());
        AppUtils.applyGlobalProperties(tracker, meEntity);
        tracker.flush();
    }

    @Override
    public final boolean isEmailAllowed(String str) {
        // The string is checked against PhoneNumbers.testPhoneNumbers through
        // AppUtils.containsValue.
        return AppUtils.containsValue(str, PhoneNumbers.testPhoneNumbers);
    }

    public final User getUser() {
        SharedPreferences sharedPreferences = this.userPrefs;
        // A missing "id" key means no session: saveUser has not run yet, or clearSession has wiped
        // it. In that case the result is null and not an empty User.
        if (!sharedPreferences.contains("id")) {
            return null;
        }
        return new User(sharedPreferences.getString("id", ""), sharedPreferences.getString("email", ""), sharedPreferences.getString("fullName", ""), sharedPreferences.getString("phone", "").split(":"));
    }

    @Override
    public final UserProfile getCurrentUser() {
        return getUser();
    }

    @Override
    public final boolean hasAllowedPhone() {
        // Returns true as soon as any stored number is in PhoneNumbers.primaryPhoneNumbers. It
        // returns false when nobody is signed in.
        if (getUser() != null) {
            for (String str : getUser().getPhoneNumbers()) {
                if (AppUtils.containsValue(str, PhoneNumbers.primaryPhoneNumbers)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isPhoneAllowed(String str) {
        return AppUtils.containsValue(str, PhoneNumbers.primaryPhoneNumbers);
    }

    @Override
    public final void addListener(LogoutEvents.Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void removeListener(LogoutEvents.Listener observer) {
        this.listeners.remove(observer);
    }
}
