/*
 * Runs the click behaviour of several screens from one listener class: caseId, fixed at
 * construction, picks a branch, and target is cast to that branch's screen type, so a mismatched
 * pair throws ClassCastException on the first click. Most branches are a single call on the
 * screen, such as submit, navigate, reload or finish. The advance-cash branch saves, prepares and
 * syncs items off the main thread and reports back through LiveData. The remittance branch checks
 * every input, marks each failing field, and only then sends the review request.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import resource.Resource;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformUuidEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.PendingRequestsZMFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdBackStepFragment;
import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavController;
import livedata.LiveDataConverter;
import com.zenrorex.zenrorex.ui.fieldagent.ObserverAdapter;
import app.fieldagent.support.RemittanceStateHandler;
import app.fieldagent.support.AdvanceCashObserver;
import app.repository.AttachmentRepository;
import app.repository.AttachmentSyncTask;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAdvanceCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

public final class ClickHandler2 implements View.OnClickListener {

    // Selects which screen's click behaviour this listener runs
    public final int caseId;
    /**
     * Screen instance the chosen branch acts on; its type must match what that branch casts to.
     */
    public final Object target;

    public ClickHandler2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.caseId) {
            case 0:
                AfrimoneyTransactionOverviewActivity overviewActivity = (AfrimoneyTransactionOverviewActivity) obj;
                // Passes the activity's own stored action to submitAction.
                overviewActivity.submitAction(overviewActivity.action);
                return;
            case 1:
                FieldAgentAdvanceCashFragment this_localAdvanceCash = (FieldAgentAdvanceCashFragment) obj;
                // Clears the selected item first. The save below depends on isFormValid, but
                // preparing and syncing the adapter's items runs even when validation fails.
                this_localAdvanceCash.advanceCashViewModel.selectedItem = null;
                if (this_localAdvanceCash.isFormValid()) {
                    this_localAdvanceCash.saveTransaction(false);
                }
                // The same list object goes to the sync task and to the observer, so both see the
                // same items.
                final ArrayList<FloatCashEntity> items = this_localAdvanceCash.transactionsAdapter.items;
                FieldAgentTransactionsViewModel localTransactionViewModel = this_localAdvanceCash.transactionsViewModel;
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    localTransactionViewModel.prepareEntity((FloatCashEntity) it.next());
                }
                AttachmentRepository attachmentRepository = localTransactionViewModel.syncRepository;
                MutableLiveData liveData = new MutableLiveData<>();
                // Seeds a loading Resource; postValue hands it to the main thread, and the sync
                // task gets the same LiveData to publish its outcome.
                liveData.postValue(Resource.loading(null, false));
                attachmentRepository.executors.workerExecutor.execute(new AttachmentSyncTask(attachmentRepository, items, liveData));

                // Observing after the task starts is enough: LiveData delivers the latest value to
                // a newly active observer, so a result posted earlier still arrives.
                liveData.observe(this_localAdvanceCash.getViewLifecycleOwner(), new AdvanceCashObserver(this_localAdvanceCash, items));
                return;
            case 2:
                FieldAgentReviewRemittanceFragment this_remittanceFragment = (FieldAgentReviewRemittanceFragment) obj;
                boolean valid;
                // A missing status marks the dropdown but does not stop the other checks, so all
                // errors appear at once.
                if (this_remittanceFragment.status == null) {
                    this_remittanceFragment.binding.remittanceStatusDropDown.setError(this_remittanceFragment.getString(R.string.failure_to_select_file_status));
                    this_remittanceFragment.binding.remittanceStatusDropDown.requestFocus();
                    valid = false;
                } else {
                    valid = true;
                }
                // Amount checks run only when canSubmit is true; the rejection path needs no
                // amount.
                if (this_remittanceFragment.canSubmit()) {
                    String remittance = String.valueOf(this_remittanceFragment.binding.remittanceTextInputEditText.getText());
                    String confirmRemittance = String.valueOf(this_remittanceFragment.binding.transactionAmountEditText.getText());
                    // isDigitsOnly is true for an empty string, hence the length check, and the
                    // short-circuit keeps parseDouble off non-digit text. For example, "" and
                    // "12.5" fail before parsing, "0" parses to 0.0 and fails, and "150" passes.
                    if (remittance.length() == 0 || !TextUtils.isDigitsOnly(remittance) || Double.parseDouble(remittance) <= 0.0d) {
                        this_remittanceFragment.binding.remittanceTextInputLayout.setError(this_remittanceFragment.getString(R.string.invalid_amount));
                        this_remittanceFragment.binding.remittanceTextInputEditText.requestFocus();
                        valid = false;
                    }
                    // Compares the two inputs as text, so "150" and "0150" count as different.
                    if (!confirmRemittance.equals(remittance)) {
                        this_remittanceFragment.binding.remittanceTextInputLayout.setError(this_remittanceFragment.getString(R.string.confirmation_code_validation_not_macth_informing_amount));
                        this_remittanceFragment.binding.transactionAmountTextInputLayout.setError(this_remittanceFragment.getString(R.string.confirmation_code_validation_not_macth_informing_amount));
                        this_remittanceFragment.binding.transactionAmountEditText.requestFocus();
                        valid = false;
                    }
                }
                // submit takes the validation result only when a payment platform is chosen; a
                // missing platform leaves it false.
                boolean submit = false;
                if (this_remittanceFragment.paymentPlatform == null) {
                    this_remittanceFragment.binding.platformDropdownLayout.setError(this_remittanceFragment.getString(R.string.transaction_destination_required));
                } else {
                    submit = valid;
                }
                ArrayList attachments = this_remittanceFragment.attachments;
                // No attachment forces submit off even if everything else passed.
                if (attachments.isEmpty()) {
                    this_remittanceFragment.binding.cameraComponent.setError(this_remittanceFragment.getString(R.string.failed_to_select_remittance_confirmation_image));
                    submit = false;
                }
                if (submit) {
                    // Status follows canSubmit, and the first attachment becomes the confirmation
                    // image.
                    FloatCashEntity.FloatCashRequest request = new FloatCashEntity.FloatCashRequest()
                            .setStatus(this_remittanceFragment.canSubmit() ? "APPROVED" : "REJECTED")
                            .setCurrency(((FieldAgentRemittanceViewModel) this_remittanceFragment.viewModel.getValue()).currency.get())
                            .setRemittanceConfirmationImage((AttachmentEntity) CollectionsKt.firstOrNull(attachments));
                    FloatCashEntity.FloatCashRequest reviewComment = request.setStatusReason(this_remittanceFragment.binding.remittanceStatusDropDown.getText().toString())
                            .setPlatform(new PaymentPlatformUuidEntity(this_remittanceFragment.paymentPlatform != null ? this_remittanceFragment.paymentPlatform.getUuid() : null));
                    FloatCashEntity.FloatCashRequest comment = reviewComment.setReviewComment(String.valueOf(this_remittanceFragment.binding.dateAndTimeTextInputEditText.getText()));
                    // Only approvals carry an amount; the text was checked above under the same
                    // canSubmit condition before submit could become true.
                    if (this_remittanceFragment.canSubmit()) {
                        comment.setAmount(Double.parseDouble(String.valueOf(this_remittanceFragment.binding.remittanceTextInputEditText.getText())));
                    }
                    FieldAgentRemittanceViewModel fieldAgentRemittanceViewModel = (FieldAgentRemittanceViewModel) this_remittanceFragment.viewModel.getValue();
                    String uuid = this_remittanceFragment.uuid;
                    // The review call is turned into LiveData and observed for the view's
                    // lifetime; RemittanceStateHandler with case 1 handles the result.
                    LiveDataConverter.toLiveData(fieldAgentRemittanceViewModel.agentSource.api.reviewRemittance(uuid, comment)).observe(this_remittanceFragment.getViewLifecycleOwner(), new ObserverAdapter(new RemittanceStateHandler(1, this_remittanceFragment)));
                }
                return;
            case 3:
                FieldAgentStatusFragment this_statusFragment = (FieldAgentStatusFragment) obj;
                Bundle bundle = new Bundle();
                NavController navigator = this_statusFragment.navigator;
                // Navigates with an empty bundle and no navigation options.
                navigator.navigate(R.id.action_status_fragment_to_review_requests_fragment, bundle, null);
                return;
            case 4:
                PendingRequestsZMFragment pendingRequestsFragment = (PendingRequestsZMFragment) obj;
                pendingRequestsFragment.getViewModel().loadPendingRequests();
                return;
            case 5:
                ((ProfileWizardActivity) obj).finish();
                return;
            default:
                // Every caseId other than 0 to 5 lands here, so this branch expects the ECOWAS ID
                // back step fragment.
                GmAfrimoneyCustomerRegEcowasIdBackStepFragment backStepFragment = (GmAfrimoneyCustomerRegEcowasIdBackStepFragment) obj;
                // Resets the step: clears the picked picture with postValue, hides and blanks the
                // title, and ends the loading state.
                backStepFragment.viewModel.profilePictureUri.postValue(null);
                backStepFragment.titleView.setVisibility(View.GONE);
                backStepFragment.titleView.setText(" ");
                backStepFragment.setLoadingState(false);
                return;
        }
    }
}
