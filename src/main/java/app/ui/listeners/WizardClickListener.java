/*
 * Handles clicks for three screens by kind code. Kind 0 navigates from the login fragment, kind 1
 * stores and uploads the back side of a national ID and moves the profile wizard on, and any other
 * kind resets the passport front step.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.profile.IdBackFragment;
import app.util.RoleUtils;

import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WizardClickListener implements View.OnClickListener {

    public final int kind;

    public final Fragment target;

    public WizardClickListener(int kind, Fragment target) {

        this.kind = kind;

        this.target = target;

    }

    @Override

    public final void onClick(View view) {

        switch (this.kind) {

            case 0:

                EzeeMoneyLoginFragment loginFragment = (EzeeMoneyLoginFragment) this.target;

                Intrinsics.checkNotNullParameter(loginFragment, "this$0");

                RoleUtils.findNavController(loginFragment).navigate(2131361931, null, null);

                return;

            case 1:

                IdBackFragment idBackFragment = (IdBackFragment) this.target;

                // Nothing happens until a back-side image URI exists; only then is the camera
                // hidden and the wizard advanced.
                if (idBackFragment.viewModel.nationalIdBackUri.getValue() != null) {

                    idBackFragment.cameraComponent.hide();

                    ProfileWizardGmAfricellViewModel viewModel = idBackFragment.viewModel;

                    // The URI string is stored as the photo URL before the upload and save calls,
                    // so both see it.
                    viewModel.agentEntity.setNationalIdBackPhotoUrl(viewModel.nationalIdBackUri.getValue().toString());
                    // the address printed on the back of the ID, read by text recognition (AgentRepository2.uploadNationalIdBack)
                    viewModel.repository.uploadNationalIdBack(new identity.parser.IdCardParser(), viewModel.agentEntity);

                    viewModel.saveProfileEntity();

                    // The wizard moves on only after the profile save call has been made.
                    idBackFragment.viewModel.nextStep();

                    return;

                }

                return;

            default:

                GmAfrimoneyCustomerRegPassportFrontStepFragment frag = (GmAfrimoneyCustomerRegPassportFrontStepFragment) this.target;

                // Clears the captured passport front image, hides and blanks the status text, and
                // leaves the loading state.
                frag.viewModel.passportFrontUri.setValue(null);

                frag.statusText.setVisibility(View.GONE);

                frag.statusText.setText(" ");

                frag.setLoadingState(false);

        }

    }

}
