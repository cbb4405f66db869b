/*
 * Stand-in for the unavailable library play-services-tasks (com.google.android.gms.tasks):
 * not on the class path of this build. Same public names and signatures as the library;
 * only the members the app calls.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final SettableTask<TResult> task = new SettableTask<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
