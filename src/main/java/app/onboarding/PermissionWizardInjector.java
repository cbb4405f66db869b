/*
 * Injection entry point that fills in the permission wizard activity's dependencies.
 */
package app.onboarding;

import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

public interface PermissionWizardInjector {

    void injectActivity(PermissionWizardActivity permissionWizardActivity);

}
