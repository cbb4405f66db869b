/*
 * Injection contract whose single method fills the given wizard activity's dependencies.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.CustomerRegWizardActivity;

public interface CustomerRegWizardInjector {
    void injectActivity(CustomerRegWizardActivity  activity);
}
