package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegIdDetailsStepFragment;

/**
 * Declares one method that receives the ID details step fragment and leaves the navigation to
 * implementers.
 */
public interface IdDetailsNavigator {
    void navigateToIdDetails(GmAfrimoneyCustomerRegIdDetailsStepFragment fGmAfrimoneyCustomerRegIdDetailsStepFragment);
}
