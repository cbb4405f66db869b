/*
 * Serves several screens with one click listener: the variant number picks the action, and target
 * is cast to the matching fragment, activity or component. Variants 0 to 6 clear a signature pad,
 * navigate to fundraising, show transactions, reject a loan with feedback, save a signature image,
 * show a contract confirmation dialog, and retry SIM accounts before checking fields. Any other
 * number opens a delete-log confirmation. If the variant and the target's type do not match, the
 * cast throws ClassCastException when the view is clicked.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.priravio.CyadPriraVioFragment;
import app.priravio.DeleteLogClickListener;
import app.util.DismissClickListener;
import storage.ImageSaver;
import app.zenrorex.menu.ResultObserver;
import app.profile.SignatureFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegContractStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;
import com.zenrorex.zenrorex.ui.transaction.LogDetailFragment;
import com.zenrorex.zenrorex.ui.transaction.TransactionsFragment;

import java.util.Date;
import java.util.HashMap;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick and must agree with the runtime type of target.
     */
    public final int variant;
    public final Object target;

    public MultiActionClickListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SignatureComponent signatureComponent = (SignatureComponent) this.target;
                // The pad is always cleared; the fab callback is told only when one is set.
                signatureComponent.signaturePad.clear();
                SignatureComponent.SignatureFabListener signatureFabListener = signatureComponent.fabListener;
                if (signatureFabListener != null) {
                    signatureFabListener.onFabHide();
                    return;
                }
                return;
            case 1:
                FieldAgentIssueCashFragment fieldAgentIssueCashFragment = (FieldAgentIssueCashFragment) this.target;
                fieldAgentIssueCashFragment.activityDelegate.navigate(R.id.issue_cash_fundraising_action, null, null);
                return;
            case 2:
                FieldAgentStatusFragment fieldAgentStatusFragment = (FieldAgentStatusFragment) this.target;
                fieldAgentStatusFragment.getClass();
                fieldAgentStatusFragment.showFragment(new TransactionsFragment());
                return;
            case 3:
                LoanRequestFeedbackActivity loanRequestFeedbackActivity = (LoanRequestFeedbackActivity) this.target;
                String feedback = loanRequestFeedbackActivity.feedbackInput.getText().toString();
                // Trimmed length ignores leading and trailing whitespace, e.g. "   short   "
                // counts as 5 and fails, so at least 10 characters between the ends are needed.
                if (TextUtils.getTrimmedLength(feedback) < 10) {
                    loanRequestFeedbackActivity.feedbackLayout.setError("Feedback too short");
                    return;
                } else {
                    AgentLoanViewModel viewModel = loanRequestFeedbackActivity.viewModel;
                    String loanUuid = loanRequestFeedbackActivity.loanUuid;
                    viewModel.getClass();
                    // Only status and agentFeedback are sent for loanUuid; the result is observed
                    // with the activity as owner through a ResultObserver built with code 5.
                    HashMap map = new HashMap<>();
                    map.put("status", "rejected");
                    map.put("agentFeedback", feedback);
                    viewModel.loanRepository.updateLoan(loanUuid, map)
                            .observe(loanRequestFeedbackActivity, new ResultObserver(5, loanRequestFeedbackActivity));
                    return;
                }
            case 4:
                SignatureFragment signatureFragment = (SignatureFragment) this.target;
                // An empty pad stops here with a long toast; the wizard does not advance and
                // nothing is saved.
                if (signatureFragment.signaturePad.isEmpty()) {
                    Toast.makeText(signatureFragment.getActivity(), "Please sign", Toast.LENGTH_LONG).show();
                    return;
                }
                // The wizard moves on before the bitmap is written, so a failure while saving
                // comes after nextStep has already run.
                signatureFragment.viewModel.nextStep();
                // The name uses the current epoch milliseconds, e.g. kya_signature-123456.jpg, so
                // each signing gets a new file unless two happen in the same millisecond.
                String str = "kya_signature-" + new Date().getTime() + ".jpg";
                ProfileWizardGmAfricellViewModel profileWizardGmAfricellViewModel = signatureFragment.viewModel;
                Uri signatureUri = ImageSaver.saveBitmap(signatureFragment.getContext(), signatureFragment.signaturePad.getSignatureBitmap(), str);
                // The saved image's Uri is stored on the contract as a string, then the whole
                // profile entity is saved; a null Uri would throw here.
                profileWizardGmAfricellViewModel.agentEntity.getContract().setSignatureUrl(signatureUri.toString());
                profileWizardGmAfricellViewModel.saveProfileEntity();
                return;
            case 5:
                // Reuses the contract step's static dialog helper with the sign step's activity;
                // requireActivity throws if the fragment is not attached.
                GmAfrimoneyCustomerRegContractStepFragment.showConfirmationDialog(((GmAfrimoneyCustomerRegSignStepFragment) this.target).requireActivity());
                return;
            case 6:
                CyadPriraVioFragment cyadPriraVioFragment = (CyadPriraVioFragment) this.target;
                Intrinsics.checkNotNullParameter(cyadPriraVioFragment, "this$0");
                // Fetches SIM accounts again only after an earlier failure; the field check runs
                // either way and its result is not used.
                if (cyadPriraVioFragment.simAccountsFailed) {
                    cyadPriraVioFragment.fetchSimAccounts(true);
                }
                cyadPriraVioFragment.areAllRequiredFieldsValid();
                return;
            default:
                LogDetailFragment logDetailFragment = (LogDetailFragment) this.target;
                // Positive button runs DeleteLogClickListener for this fragment, negative uses
                // DismissClickListener, and because the dialog is cancelable, back also dismisses
                // it.
                AlertDialog.Builder builder = new AlertDialog.Builder(logDetailFragment.requireContext());
                builder.setTitle(R.string.DeleteLog);
                String message = logDetailFragment.getString(R.string.AreYouSure);
                builder.setMessage(message);
                String positiveText = logDetailFragment.getString(R.string.cancel_request_confirm);
                DeleteLogClickListener deleteListener = new DeleteLogClickListener(logDetailFragment);
                builder.setPositiveButton(positiveText, deleteListener);
                String negativeText = logDetailFragment.getString(R.string.Close);
                DismissClickListener dismissListener = new DismissClickListener();
                builder.setNegativeButton(negativeText, dismissListener);
                builder.setCancelable(true);
                builder.show();
                return;
        }
    }
}
