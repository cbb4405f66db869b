/*
 * Runnable that strips screen_name and screen_class from the bundle and turns the rest into a
 * screen_view bundle with r3_2.k0. It then passes that bundle, the two events and the start time
 * to m2_2.k with true.
 */
package app.event;

import android.os.Bundle;

import E4.d1_2;
import E4.m2_2;
import E4.r3_2;

public final class ScreenViewTask implements Runnable {
    public final m2_2 host;
    public final Bundle params;
    public final EventParams2 endEvent;
    public final EventParams2 startEvent;
    public final long startTime;

    public ScreenViewTask(m2_2 host, Bundle params, EventParams2 startEvent, EventParams2 endEvent, long startTime) {
        this.host = host;
        this.params = params;
        this.startEvent = startEvent;
        this.endEvent = endEvent;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        Bundle bundle = params;
        // These removals change the caller's own Bundle, so the keys are also gone for anyone else
        // holding it.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        m2_2 owner = host;
        d1_2 appMeasurement = (d1_2) owner.a;
        r3_2 utils = appMeasurement.l;
        d1_2.i(utils);
        Bundle screenView = utils.k0("screen_view", bundle, null, false);
        owner.k(startEvent, endEvent, startTime, true, screenView);
    }
}
