/*
 * Handles clicks for several unrelated screens through one View.OnClickListener, choosing the
 * action by an integer id fixed at construction. Each case casts the captured instance to the type
 * that case expects, so a mismatched id and instance pair fails with ClassCastException only when
 * the view is clicked. Any id other than 0 to 8 runs the default branch for the profile photo
 * step. The actions open or close activities, pop or push navigation destinations, forward the
 * click to an item's own callback, start observing view model data, advance a wizard, or start an
 * image upload or camera capture.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fieldagent.adapter.DetailListAdapter;
import app.customerreg.wizard.ProfilePhotoToIdFrontAction;
import app.customerreg.wizard.ProfilePhotoUploadCallback;
import identity.parser.DefaultPasswordHandler;
import app.loan.wizard.LoanTermsFragment;
import logging.Logger;
import app.fieldagent.support.ResultDispatcher;
import app.upload.TaskBinder;
import androidx.navigation.fragment.NavHostFragment;
import app.onboarding.AgentContractFragment;
import com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.CustomerRegWizardActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegProfilePhotoStepFragment;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;
import com.zenrorex.zenrorex.ui.ussd.StatusActivity;

/** Shared click listener; the id selects which action runs on the captured instance. */
public final class FailureClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; a value with no matching case falls through to the default
     * profile photo branch.
     */
    private final int id;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what that id's case
     * expects, or the click throws ClassCastException.
     */
    private final Object instance;

    public FailureClickListener(int id, Object instance) {
        this.id = id;
        this.instance = instance;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.instance;
        switch (this.id) {
            case 0: {
                AgentSupportActivity agentSupportActivity = (AgentSupportActivity) obj;
                Intent intent = new Intent(agentSupportActivity, ChangePinActivity.class);
                agentSupportActivity.startActivity(intent);
                return;
            }
            case 1: {
                Context statusActivity = (StatusActivity) obj;
                statusActivity.startActivity(MainActivity.createIntent(statusActivity));
                return;
            }
            case 2: {
                EzeeMoneyFirstLoginFragment firstLoginFragment = (EzeeMoneyFirstLoginFragment) obj;
                NavHostFragment.findNavController(firstLoginFragment).navigateUp();
                return;
            }
            case 3: {
                EzeeMoneyResetPasswordFragment resetPasswordFragment = (EzeeMoneyResetPasswordFragment) obj;
                resetPasswordFragment.startActivity(new Intent(resetPasswordFragment.getActivity(), LoginActivity.class).putExtra("force", true));
                // Finishes the hosting activity so the login screen replaces it rather than
                // sitting on top of it; getActivity returns null once the fragment is detached,
                // which the check skips.
                Activity activity = resetPasswordFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 4: {
                FieldAgentStatusFragment fieldAgentStatusFragment = (FieldAgentStatusFragment) obj;
                Bundle bundle = new Bundle();
                // Navigates by destination resource id, passing an empty argument Bundle and no
                // navigation options.
                fieldAgentStatusFragment.navController.navigate(2131362007, bundle, null);
                return;
            }
            case 5: {
                DetailListAdapter.DetailItem detailItem = (DetailListAdapter.DetailItem) obj;
                // Hands the clicked view to the item's own button action, so one listener class
                // serves every detail row and the row decides what happens.
                detailItem.buttonAction.invoke(view);
                return;
            }
            case 6: {
                AgentContractFragment agentContractFragment = (AgentContractFragment) obj;
                AgentVerificationViewModel verificationViewModel = agentContractFragment.viewModel;
                Logger.debug("ZenrorexSequence: KYC.Sequence: getAgentEntity()");
                // Observation is tied to the fragment's view lifecycle, and any earlier observer
                // from that view is removed first; each agent entity emitted is handled by
                // ResultDispatcher with id 1 bound to this fragment.
                verificationViewModel.agentResult.removeObservers(agentContractFragment.getViewLifecycleOwner());
                verificationViewModel.agentResult.observe(agentContractFragment.getViewLifecycleOwner(), new ResultDispatcher(1, agentContractFragment));
                return;
            }
            case 7:
                ((LoanTermsFragment) obj).wizard.next();
                return;
            case 8: {
                Activity wizardActivity = (CustomerRegWizardActivity) obj;
                wizardActivity.startActivity(MainActivity.createIntent(wizardActivity));
                wizardActivity.finish();
                return;
            }
            default: {
                GmAfrimoneyCustomerRegProfilePhotoStepFragment gmAfrimoneyCustomerRegProfilePhotoStepFragment = (GmAfrimoneyCustomerRegProfilePhotoStepFragment) obj;
                // A non-null ID front URI means an image is already held, so it is uploaded; with
                // none, a new photo is captured instead.
                if (gmAfrimoneyCustomerRegProfilePhotoStepFragment.viewModel.idFrontUri.getValue() != null) {
                    // The camera component shows its loading state while the upload runs.
                    gmAfrimoneyCustomerRegProfilePhotoStepFragment.cameraComponent.setLoading(true);
                    ProfilePhotoToIdFrontAction profilePhotoToIdFrontAction = new ProfilePhotoToIdFrontAction();
                    CustomerRegWizardGmAfricellViewModel wizardViewModel = gmAfrimoneyCustomerRegProfilePhotoStepFragment.viewModel;
                    // uploadImage returns a ResultSlots object whose success and failure handlers
                    // are assigned after the call returns, rather than passed in.
                    TaskBinder.ResultSlots resultSlots = (TaskBinder.ResultSlots) wizardViewModel.uploadImage(wizardViewModel.idFrontUri.getValue());
                    resultSlots.onSuccess = new ProfilePhotoUploadCallback(gmAfrimoneyCustomerRegProfilePhotoStepFragment, profilePhotoToIdFrontAction);
                    // Failure is routed to DefaultPasswordHandler with id 11, bound to the same
                    // fragment.
                    resultSlots.onFailure = new DefaultPasswordHandler(11, gmAfrimoneyCustomerRegProfilePhotoStepFragment);
                } else {
                    // Disables the clicked button before capture so repeated taps cannot start a
                    // second capture; the result goes to CameraCallback bound to the fragment, and
                    // the file name is built by the view model from the customer_profile_photo
                    // prefix.
                    view.setEnabled(false);
                    gmAfrimoneyCustomerRegProfilePhotoStepFragment.cameraComponent.capture(
                            gmAfrimoneyCustomerRegProfilePhotoStepFragment.viewModel.buildImageFileName("customer_profile_photo"),
                            new GmAfrimoneyCustomerRegProfilePhotoStepFragment.CameraCallback(gmAfrimoneyCustomerRegProfilePhotoStepFragment));
                }
                return;
            }
        }
    }
}
