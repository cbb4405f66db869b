/*
 * Performs injection for a PinResetBaseActivity once its context becomes available, using the
 * activity's injected flag so repeat calls return early.
 */
package pinreset;

import android.content.Context;

import com.zenrorex.zenrorex.ui.security.pin.PinResetActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PinResetContextListener implements OnContextAvailableListener {
    public final PinResetBaseActivity activity;

    public PinResetContextListener(PinResetBaseActivity pinResetBaseActivity) {
        this.activity = pinResetBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PinResetBaseActivity pinResetBaseActivity = this.activity;
        // Injection runs only once per activity instance.
        if (pinResetBaseActivity.injected) {
            return;
        }
        pinResetBaseActivity.injected = true;
        // The casts throw ClassCastException if the component is not a PinResetInjector or the
        // activity is not a PinResetActivity.
        PinResetInjector injector = (PinResetInjector) pinResetBaseActivity.generatedComponent();
        PinResetActivity pinResetActivity = (PinResetActivity) pinResetBaseActivity;
        injector.getClass();
    }
}
