/*
 * Stand-in for the unavailable library play-services-tasks (com.google.android.gms.tasks):
 * not on the class path of this build. Same public names and signatures as the library;
 * only the members the app calls.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
