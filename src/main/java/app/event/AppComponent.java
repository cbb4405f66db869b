/*
 * Exposes the Android context, logger, task executor, clock and store to components.
 */
package app.event;

import android.content.Context;

import app.time.Clock;

public interface AppComponent {
    Context getContext();

    Logger getLogger();

    TaskExecutor getTaskExecutor();

    Clock getClock();

    Store getStore();
}
