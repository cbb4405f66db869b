/*
 * Declares one method, injectSignStep, which takes the wizard's sign step fragment and returns
 * nothing.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;

/**
 * Injects dependencies into GmAfrimoneyCustomerRegSignStepFragment.
 */
public interface SignStepInjector {
    void injectSignStep(GmAfrimoneyCustomerRegSignStepFragment fragment);
}
