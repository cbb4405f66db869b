package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdBackStepFragment;

/**
 * Declares one method that receives the ECOWAS ID back step fragment and leaves the navigation to
 * implementers.
 */
public interface EcowasIdBackStepNavigator {
    void navigateToEcowasIdBackStep(GmAfrimoneyCustomerRegEcowasIdBackStepFragment fGmAfrimoneyCustomerRegEcowasIdBackStepFragment);
}
