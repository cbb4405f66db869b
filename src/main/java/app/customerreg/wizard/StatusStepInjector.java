/*
 * Declares one method, injectStatusStep, which takes the wizard's status step fragment and returns
 * nothing.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegStatusStepFragment;

/**
 * Injects dependencies into GmAfrimoneyCustomerRegStatusStepFragment.
 */
public interface StatusStepInjector {
    void injectStatusStep(GmAfrimoneyCustomerRegStatusStepFragment fragment);
}
