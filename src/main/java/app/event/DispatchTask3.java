/*
 * Runnable that holds two untyped objects and casts them in run() to the types its kind expects.
 * Kind 0 looks up the stored config for an app id and forwards the c_2 to o() or r(). Kind 1 asks
 * a connected service to reset data. Any other kind runs a K4 continuation and chains the task it
 * returns back into the waiting task.
 */
package app.event;

import android.os.RemoteException;

import E4.I2_2;
import E4.c_2;
import E4.d1_2;
import E4.j3;
import E4.m0_2;
import E4.v0_2;
import E4.v1_2;
import E4.v3_2;

import java.util.concurrent.CancellationException;

public final class DispatchTask3 implements Runnable {
    // Selects which of the three tasks run() performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask3(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                v1_2 service = (v1_2) first;
                j3 handler = service.d;
                handler.b();
                c_2 moggleInfo = (c_2) second;
                // Both branches need a non-null v3_2 from z(appId); when none is found, nothing is
                // forwarded and the task just ends.
                if (moggleInfo.q.e1() == null) {
                    String appId = moggleInfo.o;
                    d4.p_2.j(appId);
                    v3_2 config = handler.z(appId);
                    if (config != null) {
                        handler.o(moggleInfo, config);
                    }
                } else {
                    String appId = moggleInfo.o;
                    d4.p_2.j(appId);
                    v3_2 config = handler.z(appId);
                    if (config != null) {
                        handler.r(moggleInfo, config);
                    }
                }
                return;
            case 1:
                I2_2 appMeasurementManager = (I2_2) first;
                v3_2 tokenData = (v3_2) second;
                m0_2 connection = appMeasurementManager.d;
                d1_2 appMeasurement = (d1_2) appMeasurementManager.a;
                // With no connection the failure is only logged, and r() is not called.
                if (connection == null) {
                    v0_2 logger = appMeasurement.i;
                    d1_2.k(logger);
                    logger.f.a("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        connection.z(tokenData);
                    } catch (RemoteException e) {
                        v0_2 logger2 = appMeasurement.i;
                        d1_2.k(logger2);
                        logger2.f.b("Failed to reset data on the service: remote exception", e);
                    }
                    // r() runs after z() whether or not z() threw a RemoteException.
                    appMeasurementManager.r();
                }
                return;
            default:
                K4.y_2 task = (K4.y_2) first;
                K4.j_2 next;
                try {
                    // The continuation p receives second.k(), and the task it returns becomes
                    // next.
                    next = task.p.then(((K4.j_2) second).k());
                } catch (K4.h e) {
                    // A K4.h whose cause is an Exception is unwrapped so g() sees the underlying
                    // failure; any other cause passes the K4.h itself.
                    if (e.getCause() instanceof Exception) {
                        task.g((Exception) e.getCause());
                        return;
                    } else {
                        task.g(e);
                        return;
                    }
                } catch (CancellationException unused) {
                    // Cancellation is reported through a() rather than as a failure.
                    task.a();
                    return;
                } catch (Exception e) {
                    task.g(e);
                    return;
                }
                if (next == null) {
                    task.g(new NullPointerException("Continuation returned null"));
                    return;
                }
                K4.C_2 executor = K4.l_2.b;
                // task is registered on next with all three listener methods, each run through
                // K4.l_2.b, so next's outcome flows into task.
                next.f(executor, task);
                next.d(executor, task);
                next.a(executor, task);
                return;
        }
    }
}
