/*
 * Binder interface for two service-to-client events: a status result and a flush.
 */
package location.internal;

import android.os.IInterface;

public interface FusedLocationProviderCallback extends IInterface {
    void onFlush();

    void onStatusResult(StatusResult statusResult);
}
