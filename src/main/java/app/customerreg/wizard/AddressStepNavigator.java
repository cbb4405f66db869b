/*
 * Declares one method that receives the address step fragment and leaves the navigation to
 * implementers.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegAddressStepFragment;

public interface AddressStepNavigator {
    void navigateToAddressStep(GmAfrimoneyCustomerRegAddressStepFragment fGmAfrimoneyCustomerRegAddressStepFragment);
}
