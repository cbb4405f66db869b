/*
 * Declares one method that receives the customer details step fragment and leaves the navigation
 * to implementers.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

public interface CustomerDetailsNavigator {
    void navigateToCustomerDetails(GmAfrimoneyCustomerRegCustomerDetailsStepFragment fGmAfrimoneyCustomerRegCustomerDetailsStepFragment);
}
