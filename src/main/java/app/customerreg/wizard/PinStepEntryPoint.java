/*
 * Declares one method, injectPinStep, which takes the wizard's PIN step fragment and returns
 * nothing.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPinStepFragment;

/**
 * Injects dependencies into GmAfrimoneyCustomerRegPinStepFragment.
 */
public interface PinStepEntryPoint {
    void injectPinStep(GmAfrimoneyCustomerRegPinStepFragment fragment);
}
