/*
 * Injects the permission wizard activity the first time a context becomes available, using the
 * component its base activity supplies.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

public final class PermissionWizardListener implements OnContextAvailableListener {

    public final PermissionWizardBaseActivity activity;

    public PermissionWizardListener(final PermissionWizardBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context componentActivity) {
        final PermissionWizardBaseActivity activity = this.activity;
        // The flag is set before injecting, so later context callbacks skip injection.
        if (!activity.injected) {
            activity.injected = true;
            ((PermissionWizardInjector) activity.generatedComponent()).injectActivity((PermissionWizardActivity) activity);
        }
    }

}
