/*
 * API 27+ half of the incoming agent call screen's lock-screen setup (IncomingAgentCallActivity): the activity shows
 * on top of the lock screen.
 */
package screens;

import android.app.Activity;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void apply(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
