/*
 * Binder callback that settles a task from a reported status. It passes the status, the value
 * Boolean.TRUE and its task source to TaskUtil.setResultOrApiException, and it ignores flush
 * events.
 */
package location.internal;

import taskutil.TaskUtil;
import tasks.TaskSource;

public final class FusedLocationFlushCallback extends FusedLocationProviderCallbackStub {
    public final TaskSource taskSource;

    public FusedLocationFlushCallback(TaskSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    /**
     * Flush events are ignored here, and only the status result settles the task.
     */
    @Override // location.internal.FusedLocationProviderCallback
    public final void onFlush() {
    }

    @Override // location.internal.FusedLocationProviderCallback
    public final void onStatusResult(StatusResult statusResult) {
        TaskUtil.setResultOrApiException(statusResult.status, Boolean.TRUE, this.taskSource);
    }
}
