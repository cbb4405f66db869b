/*
 * Runnable whose kind field picks one of three jobs on two loosely typed Object fields. Kind 0
 * dispatches a scheduled task at most once, and never on the main thread. Kind 1 finishes a
 * sign-in: it checks the outer and inner status codes, builds an account accessor from the
 * returned binder and hands it, with the session's scopes, to the callbacks. Any other kind, such
 * as the 2 set by the string constructor, works on an entry in a registry keyed by that string.
 * Every sign-in branch ends by completing the session lifecycle.
 */
package app.event;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import client.SignInCallbacks;
import client.SignInSession;

import com.google.android.gms.internal.firebase_auth_api.Y7_2;
import com.google.android.gms.internal.firebase_auth_api.a8_2;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.ArgumentChecks;
import common.ResolveAccountResponse;

import signin.SignInResponse;
import connection.ConnectionResult;

import java.util.Set;

public final class DispatchTask4 implements Runnable {
    /**
     * Only 0 and 1 have their own branch, and every other value falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask4(a8_2 target, String payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The first argument is stored as payload and the third as target, the reverse of their order
     * in the signature.
     */
    public DispatchTask4(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AppComponent) this.target).checkInitialized();
                // On the main thread the task is handed to the lifecycle's schedule and returns
                // without dispatching.
                if (ThreadChecks.isMainThread()) {
                    ((AppComponent) this.target).getLifecycle().schedule(this);
                    return;
                }
                // A nonzero timeScheduled marks a pending dispatch, and it is zeroed before
                // dispatching. A second run with no new schedule then finds zero and does nothing.
                boolean z = ((ScheduledTask) this.payload).timeScheduled != 0L;
                ((ScheduledTask) this.payload).timeScheduled = 0L;
                if (z) {
                    ((ScheduledTask) this.payload).dispatch();
                    return;
                }
                return;
            case 1:
                SignInResponse response = (SignInResponse) this.target;
                ConnectionResult c = response.status;
                // Error code 0 means success. On failure the outer status goes straight to fail.
                boolean succeeded = c.errorCode == 0;
                SignInSession session = (SignInSession) this.payload;
                if (succeeded) {
                    ResolveAccountResponse resolved = response.resolved;
                    ArgumentChecks.checkNotNull(resolved);
                    // c is replaced by the inner resolve status, so a resolve failure reports that
                    // status and not the outer one.
                    c = resolved.status;
                    if (c.errorCode != 0) {
                        String status = String.valueOf(c);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(status), e);
                        session.callbacks.fail(c);
                        session.lifecycle.complete();
                        return;
                    } else {
                        SignInCallbacks p = session.callbacks;
                        AccountAccessor accessor;
                        IBinder b = resolved.binder;
                        if (b == null) {
                            accessor = null;
                        } else {
                            int id = AccountAccessor.Descriptor.id;
                            // A binder in the same process returns its local implementation.
                            // Otherwise a proxy wraps the binder for cross-process calls.
                            IInterface local = b.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (local instanceof AccountAccessor) {
                                accessor = (AccountAccessor) local;
                            } else {
                                accessor = new AccountAccessorProxy(b, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                            }
                        }
                        // Throws NullPointerException if the session has no callbacks.
                        p.getClass();
                        Set scopes;
                        // Needs both a non-null accessor and session scopes. A null binder
                        // therefore ends in the failure branch with ConnectionResult(4).
                        if (accessor != null && (scopes = session.scopes) != null) {
                            p.accountAccessor = accessor;
                            p.scopes = scopes;
                            // The accessor and scopes are stored either way, but resolve runs only
                            // when the callbacks are already connected.
                            if (p.connected) {
                                p.resolver.resolve(accessor, scopes);
                                session.lifecycle.complete();
                                return;
                            } else {
                                session.lifecycle.complete();
                                return;
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            p.fail(new ConnectionResult(4));
                            session.lifecycle.complete();
                            return;
                        }
                    }
                } else {
                    session.callbacks.fail(c);
                    session.lifecycle.complete();
                    return;
                }
            default:
                a8_2 registry = (a8_2) this.target;
                String key = (String) this.payload;
                Y7_2 entry = (Y7_2) registry.c.get(key);
                // A key with no entry does nothing. Otherwise e runs only when the entry's i is
                // false, and c always runs afterwards.
                if (entry != null) {
                    if (!entry.i) {
                        registry.e(key);
                    }
                    registry.c(key);
                    return;
                }
                return;
        }
    }
}
