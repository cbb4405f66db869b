/*
 * Declares one method that injects the dependencies of a given passport front step fragment.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;

public interface PassportFrontStepInjector {
    void injectPassportFrontStep(GmAfrimoneyCustomerRegPassportFrontStepFragment instance);
}
