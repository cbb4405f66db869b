/*
 * Declares one method, injectProfilePhotoStep, which takes the wizard's profile-photo step
 * fragment as its only argument and returns nothing.
 */
package app.customerreg.wizard;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegProfilePhotoStepFragment;

/**
 * Injects dependencies into GmAfrimoneyCustomerRegProfilePhotoStepFragment.
 */
public interface ProfilePhotoStepInjector {
    void injectProfilePhotoStep(GmAfrimoneyCustomerRegProfilePhotoStepFragment fragment);
}
