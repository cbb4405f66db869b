/*
 * Runnable that holds the arguments for one m2_2.k call and makes it on run with a null Bundle.
 * ScreenViewTask makes the same call with a screen_view bundle and true instead.
 */
package app.event;

import E4.m2_2;

public final class DeferredEventTask implements Runnable {
    public final boolean flag;
    public final m2_2 host;
    public final EventParams2 first;
    public final EventParams2 second;
    public final long timestamp;

    public DeferredEventTask(m2_2 host, EventParams2 first, EventParams2 second, long timestamp, boolean flag) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void run() {
        EventParams2 current = first;
        long time = timestamp;
        boolean enabled = flag;
        host.k(current, second, time, enabled, null);
    }
}
