/*
 * Runnable with two jobs, chosen by the constructor used. Type 0 reads a long setting for the
 * current app id into a shared AtomicReference and wakes a waiting thread. Type 1 gets
 * FirebaseAuth for the named FirebaseApp and, if a user is signed in, starts a token refresh and
 * attaches a listener. The apiKey field holds the AtomicReference in type 0 and the app name
 * string in type 1.
 */
package app.event;

import app.installer.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import authstate.SignedInUser;
import authtoken.TokenRefresher;
import checks.ArgumentChecks;
import tasks.PendingTask;

public final class TokenRefreshRunnable implements Runnable {
    public final int type;

    public final Object target;
    public final Serializable apiKey;

    public TokenRefreshRunnable(AppMeasurementHolder
                                 appMeasurementHolder, AtomicReference atomicReference) {
        this.type = 0;
        this.target = appMeasurementHolder;
        this.apiKey = atomicReference;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Holding the reference's monitor, with notify in finally, wakes a thread waiting
                // on the same reference even if the lookup throws.
                synchronized ((AtomicReference) apiKey) {
                    try {
                        AtomicReference reference = (AtomicReference) apiKey;
                        MeasurementRuntime runtime = (MeasurementRuntime) ((AppMeasurementHolder) target).runtime;
                        reference.set(runtime.settings.getLongValue(runtime.getFetcher().getAppId(), Config.LONG_FLAG));
                    } finally {
                        ((AtomicReference) apiKey).notify();
                    }
                }
                return;
            default:
                FirebaseAuth instance = FirebaseAuth.getInstance(FirebaseApp.getInstance((String) apiKey));
                SignedInUser user = instance.f;
                // With no signed-in user, no refresh is started and no listener is attached.
                if (user != null) {
                    PendingTask task = instance.l(user, true);
                    TokenRefresher.LOG.debug("Token refreshing started");
                    // The listener is given this runnable, so it has access to target and apiKey
                    // when the refresh finishes.
                    task.addListener(new TokenRefreshListener(this));
                }
                return;
        }
    }

    public TokenRefreshRunnable(TokenRefresher tokenRefresher, String str) {
        this.type = 1;

        this.target = tokenRefresher;
        // The name is checked by checkNotEmpty before it is stored, because run later passes it to
        // FirebaseApp.getInstance.
        ArgumentChecks.checkNotEmpty(str);
        this.apiKey = str;
    }
}
