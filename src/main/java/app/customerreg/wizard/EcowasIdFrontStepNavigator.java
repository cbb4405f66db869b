package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;

/**
 * Declares one method that receives the ECOWAS ID front step fragment and leaves the navigation to
 * implementers.
 */
public interface EcowasIdFrontStepNavigator {
    void navigateToEcowasIdFrontStep(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fGmAfrimoneyCustomerRegEcowasIdFrontStepFragment);
}
