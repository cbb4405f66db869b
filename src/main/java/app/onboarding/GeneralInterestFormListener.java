/*
 * Injects the general interest form activity the first time a context becomes available, using the
 * component its base activity supplies.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrorex.zenrorex.ui.intro.GeneralInterestFormActivity;

public final class GeneralInterestFormListener implements OnContextAvailableListener {

    public final GeneralInterestFormBaseActivity activity;

    public GeneralInterestFormListener(final GeneralInterestFormBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context componentActivity) {
        final GeneralInterestFormBaseActivity activity = this.activity;
        // The flag is set before injecting, so later context callbacks skip injection.
        if (!activity.injected) {
            activity.injected = true;
            ((GeneralInterestFormInjector) activity.generatedComponent()).injectActivity((GeneralInterestFormActivity) activity);
        }
    }

}
