package app.ui.callbacks;

import androidx.activity.ComponentActivity;

import com.zenrorex.zenrorex.ui.ussd.TwoStepTestActivity;

import contextaware.ContextAwareCallback;

public final class TwoStepTestContextListener implements ContextAwareCallback {
    public final InjectedActivity host;

    public TwoStepTestContextListener(InjectedActivity aHost) {
        this.host = aHost;
    }

    @Override
    public final void onContextAvailable(ComponentActivity activity) {
        InjectedActivity aHost = this.host;
        if (!aHost.injected) {
            aHost.injected = true;
            ((ActivityComponent) aHost.generatedComponent()).injectTwoStepTestActivity((TwoStepTestActivity) aHost);
        }
    }
}
