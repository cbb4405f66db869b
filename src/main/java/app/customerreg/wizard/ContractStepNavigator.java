/*
 * Declares one method that receives the contract step fragment and leaves the navigation to
 * implementers.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegContractStepFragment;

public interface ContractStepNavigator {
    void navigateToContractStep(GmAfrimoneyCustomerRegContractStepFragment fGmAfrimoneyCustomerRegContractStepFragment);
}
