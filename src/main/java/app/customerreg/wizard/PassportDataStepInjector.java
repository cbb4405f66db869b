/*
 * Declares one method that injects the dependencies of a given passport data step fragment.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportDataStepFragment;

public interface PassportDataStepInjector {
    void injectPassportDataStep(GmAfrimoneyCustomerRegPassportDataStepFragment instance);
}
