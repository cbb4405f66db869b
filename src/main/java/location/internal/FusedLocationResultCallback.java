/*
 * Callback paired with the flush-based update request. A status result settles the task through
 * TaskUtil with a null value. A flush event removes the listener registration through the linked
 * LocationCallbackStub.
 */
package location.internal;

import taskutil.TaskUtil;
import tasks.TaskSource;

public final class FusedLocationResultCallback extends FusedLocationProviderCallbackStub {
    public final LocationCallbackStub locationCallback;
    public final TaskSource taskSource;

    public FusedLocationResultCallback(TaskSource taskSource, LocationCallbackStub locationCallback) {
        super();
        this.taskSource = taskSource;
        this.locationCallback = locationCallback;
    }

    @Override // location.internal.FusedLocationProviderCallback
    public final void onFlush() {
        // Removal runs through RemoveRegistrationNotifier, which marks the registration inactive
        // and unregisters its key from the client.
        this.locationCallback.removeRegistration();
    }

    @Override // location.internal.FusedLocationProviderCallback
    public final void onStatusResult(StatusResult statusResult) {
        TaskUtil.setResultOrApiException(statusResult.status, null, this.taskSource);
    }
}
