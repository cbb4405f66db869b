/*
 * Runs Hilt injection for a TwoStepTestActivity the first time its context becomes available.
 */
package app.ui.callbacks;

import android.content.Context;

import com.zenrorex.zenrorex.ui.ussd.TwoStepTestActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TwoStepTestContextListener implements OnContextAvailableListener {
    public final InjectedActivity host;

    public TwoStepTestContextListener(InjectedActivity aHost) {
        this.host = aHost;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        InjectedActivity aHost = this.host;
        // The flag is set before injecting, so repeated callbacks do nothing; the host must be a
        // TwoStepTestActivity, or the cast fails.
        if (!aHost.injected) {
            aHost.injected = true;
            ((TwoStepTestCallback) aHost.generatedComponent()).onTwoStepTest((TwoStepTestActivity) aHost);
        }
    }
}
