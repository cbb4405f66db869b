/*
 * Declares one method that injects the dependencies of a given person-of-contact step fragment.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPersonOfContactStepFragment;

public interface PersonOfContactStepComponent {
    void injectPersonOfContactStep(GmAfrimoneyCustomerRegPersonOfContactStepFragment instance);
}
