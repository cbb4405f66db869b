/*
 * API 27+ half of the incoming agent call screen's lock-screen setup (IncomingAgentCallActivity): the screen turns on
 * when the activity starts and stays on while it shows.
 */
package screens;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowFlagsHelper {
    private WindowFlagsHelper() {
    }

    public static void apply(Activity activity) {
        activity.setTurnScreenOn(true);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
