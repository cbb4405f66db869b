/*
 * Pairs the application's intro-flags preferences file with the single key of the flag that
 * callers read or write.
 */
package app.onboarding;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

public final class IntroFlags {

    public final SharedPreferences introPrefs;
    public final String flagKey;

    public IntroFlags(final FragmentActivity activity, final String flagKey) {
        // Opened through the application context in private mode (0), so the preferences don't
        // depend on the activity's lifetime.
        this.introPrefs = activity.getApplicationContext().getSharedPreferences("com.zenrorex.zenrorex.INTRO_FLAGS", 0);
        this.flagKey = flagKey;
    }

}
