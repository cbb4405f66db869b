/*
 * Status callback binder that carries a task source and an optional Boolean result.
 * LocationRequestCall supplies a null result together with the task to settle.
 */
package location.internal;

import apiinternal.StatusCallbackBinder;
import tasks.TaskSource;

public final class StatusCallback extends StatusCallbackBinder {
    public final Boolean result;
    public final TaskSource taskSource;

    public StatusCallback(Boolean bool, TaskSource taskSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.result = bool;
        this.taskSource = taskSource;
    }
}
