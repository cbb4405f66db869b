/*
 * Context-available listener of the app entry point base (index 0): injects the host at most once,
 * guarded by its injected flag. (The loan request feedback case is parked in
 * InjectionContextListenerFeedbackPart.java: that screen's base, feedbackbase.BaseFeedbackActivity,
 * injects itself.)
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.compat.CompatActivity;

import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

public final class InjectionContextListener implements OnContextAvailableListener {

    public final int index;
    public final CompatActivity host;

    public InjectionContextListener(final CompatActivity host, final int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(final Context activity) {
        // The host is cast to the class that matches the index, so a host paired with the wrong
        // index throws ClassCastException.
        switch (index) {
            case 0:
            {
                final AppEntryPointBaseActivity host = (AppEntryPointBaseActivity) this.host;
                if (!host.injected) {
                    host.injected = true;
                    ((AppEntryPointInjector) host.generatedComponent()).injectActivity((AppEntryPointActivity) host);
                    return;
                }
                return;
            }
        }
    }
}
