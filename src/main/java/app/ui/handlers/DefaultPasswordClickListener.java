package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.loan.wizard.LoanPinFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.loan.application.LoanApplicationActivity;
import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegContractStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportDataStepFragment;
import com.zenrorex.zenrorex.ui.security.pin.PinResetActivity;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;

/**
 * Click listener shared by several screens; kind selects the screen:
 * 1 float services "loans" (loan history when a loan runs, else a new application),
 * 3 first login "reset password" link, 4 dismiss the login snackbar, 5 remittance request status
 * "done", 7 loan PIN "forgot PIN", 8 decline the customer contract, 9 capture the passport data
 * page (built with the fragment and its root view).
 */
public final class DefaultPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final View root;

    public DefaultPasswordClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.root = null;
    }

    public DefaultPasswordClickListener(GmAfrimoneyCustomerRegPassportDataStepFragment fragment, View root) {
        this.kind = 9;
        this.target = fragment;
        this.root = root;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 1: {
                FloatServicesActivity activity = (FloatServicesActivity) target;
                if (activity.hasRunningLoans) {
                    activity.startActivity(LoanHistoryActivity.createIntent(activity));
                } else {
                    activity.startActivity(new Intent(activity, LoanApplicationActivity.class));
                }
                return;
            }
            case 3:
                NavHostFragment.findNavController((EzeeMoneyFirstLoginFragment) target).navigate(R.id.ezeeMoneyResetPasswordFragment);
                return;
            case 4: {
                LoginActivity activity = (LoginActivity) target;
                if (activity.snackbar != null) {
                    activity.snackbar.dismiss();
                }
                return;
            }
            case 5:
                // The agent's remittance request is done: close the screen that hosts the status.
                ((FieldAgentStatusFragment) target).requireActivity().finish();
                return;
            case 7: {
                LoanPinFragment fragment = (LoanPinFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), PinResetActivity.class));
                return;
            }
            case 8:
                // Declining the contract ends the customer registration.
                ((GmAfrimoneyCustomerRegContractStepFragment) target).requireActivity().finish();
                return;
            default: {
                GmAfrimoneyCustomerRegPassportDataStepFragment fragment = (GmAfrimoneyCustomerRegPassportDataStepFragment) target;
                view.setEnabled(false);
                fragment.setLoadingState(true);
                fragment.cameraComponent.takePicture(
                        fragment.viewModel.buildImageFileName("passport_data"),
                        new GmAfrimoneyCustomerRegPassportDataStepFragment.CameraCallback(fragment));
                return;
            }
        }
    }
}
