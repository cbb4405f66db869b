/*
 * Routes LiveData emissions to UI updates on several screens, chosen by the mode given at
 * construction. The value field holds the screen, view model or LiveData that each mode casts to
 * and updates. The modes cover agent-name suggestions, an app-update dialog, a float-cash
 * transaction detail page, logout navigation, a balance label, the customer-registration wizard
 * header, an ID-type choice, and forwarding a resource into a MediatorLiveData. A value of the
 * wrong type for its mode fails with ClassCastException on the first emission.
 */
package app.callbacks;

import app.event.AmountFormatter;
import app.auth.LogoutEvents;
import app.customerreg.wizard.KycStepSequence;
import resource.Resource;
import app.media.ImageLoader;
import logging.Logger;
import app.ui.report.ReportFragment;
import app.util.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.appupdate.UpdateDialogEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FloatEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAdvanceCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionDetailsActivity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.CustomerRegWizardActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;

import java.util.List;
import java.util.Map;

public final class UiUpdateObserver implements androidx.lifecycle.Observer {

    public final int mode;
    public final Object value;

    public UiUpdateObserver(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * The arrow-form switch matches by label, so case 0, written after the default block, is still
     * taken for mode 0. The default block handles every mode outside 0 to 6.
     */
    @Override
    public final void onChanged(Object response) {
        switch (mode) {
            case 1 -> {
                Resource<List<String>> resource = (Resource<List<String>>) response;
                FieldAgentAdvanceCashFragment fragment = (FieldAgentAdvanceCashFragment) value;
                // The empty view works as a loading indicator: it shows while loading and hides
                // once data or an error arrives. An error shows a toast and keeps the earlier
                // adapter, while new data replaces the adapter with suggestions built from the
                // string list.
                fragment.emptyView.setVisibility(resource.loading ? View.VISIBLE : View.GONE);
                if (resource.hasError()) {
                    Toast.makeText(fragment.requireContext(), resource.errorMessage(), Toast.LENGTH_SHORT).show();
                } else if (resource.data != null) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(),
                        android.R.layout.simple_list_item_1, resource.data);
                    fragment.agentInput.setAdapter(adapter);
                }
            }
            case 2 -> {
                UpdateDialogEntity dialogEntity = (UpdateDialogEntity) response;
                FieldAgentHomeActivity this_ = (FieldAgentHomeActivity)value;
                this_.getClass();
                // A null update entity only logs a warning, so no dialog appears.
                if (dialogEntity != null) {
                    AppUtils.showUpdateDialog(this_, dialogEntity);
                } else {
                    Logger.warn("Update dialog entity is null");
                }
            }
            case 3 -> {
                Resource<FloatCashEntity> resource = (Resource<FloatCashEntity>) response;
                FieldAgentTransactionDetailsActivity this_2 = (FieldAgentTransactionDetailsActivity)value;
                this_2.getClass();

                // While loading, amountRow is hidden and feeRow is shown, and the reverse once
                // loading ends. Both rows flip even when the result is an error.
                this_2.amountRow.setVisibility(resource.loading ? View.GONE : View.VISIBLE);
                this_2.feeRow.setVisibility(resource.loading ? View.VISIBLE : View.GONE);
                // On an error, or when data is null, every detail field keeps its previous
                // contents.
                if (resource.error != null) {
                    Toast.makeText(this_2, resource.errorMessage(), Toast.LENGTH_SHORT).show();
                } else if (resource.data != null) {
                    FloatCashEntity entity = resource.data;
                    String agentName = (String) entity.getExtraInfoValue("agentName");
                    // The counterparty name depends on the kind of transaction: an issuance reads
                    // issuedTo, a collection receivedFrom and a disbursal disbursedFrom. Any other
                    // kind gives null, which later hides counterpartyRow. counterpartyLabel
                    // follows the same order of checks.
                    String fromName = entity.isIssuance() ? (String) entity.getExtraInfoValue("issuedTo") : (
                        entity.isCollection() ? (String) entity.getExtraInfoValue("receivedFrom") : (
                            entity.isDisbursal() ? (String) entity.getExtraInfoValue("disbursedFrom") : null));
                    // Only the first attachment is shown, turned into a URL string with toString.
                    // No attachments gives null, which hides statusIcon.
                    String imageUrl = entity.getAttachments() == null || entity.getAttachments().isEmpty()
                        ? null : entity.getAttachments().get(0).toString();
                    // The bank name comes from the from-account for an issuance and from the
                    // to-account for a collection. Other kinds show no bank name and hide
                    // commentRow.
                    FloatCashEntity.AgentAccount comp = entity.isIssuance() ? entity.getFromAccount()
                        : (entity.isCollection() ? entity.getToAccount() : null);
                    String toName = comp != null ? comp.getBankName() : null;
                    String associatedAgent = entity.getPhoneNumber();
                    this_2.dateText.setText(AppUtils.formatDateTime(entity.getCreatedAt().getTime()));
                    this_2.senderText.setText(agentName);
                    this_2.receiverText.setText(associatedAgent);
                    this_2.agentText.setText(
                        entity.getExtraInfoValue("purpose") != null ? entity.getExtraInfoValue("purpose").toString() : null);
                    this_2.idText.setText(null);
                    this_2.statusRow.setVisibility(agentName != null ? View.VISIBLE : View.GONE);
                    this_2.referenceRow.setVisibility(associatedAgent != null ? View.VISIBLE : View.GONE);
                    this_2.dateRow.setVisibility(View.GONE);
                    this_2.timeRow.setVisibility(View.GONE);
                    // The amount line joins the currency and the formatted amount with a space;
                    // for example, USD with a formatted amount of 1,000.00 shows "USD 1,000.00".
                    this_2.customerText.setText(entity.getCurrency() + " " + AmountFormatter.formatAmount(entity.getAmount()));
                    this_2.statusText.setText(entity.getId());
                    this_2.referenceText.setText(fromName);
                    this_2.totalValue.setText(toName);
                    this_2.commentText.setText(entity.getCommentsString());
                    // Row visibility follows hasComments, while the text comes from
                    // getCommentsString, so the two are decided separately.
                    this_2.locationRow.setVisibility(entity.hasComments() ? View.VISIBLE : View.GONE);
                    this_2.counterpartyLabel.setText(
                        entity.isIssuance() ? "Issued to:" : (entity.isCollection() ? "Received from:" : (entity.isDisbursal() ? "Disbursed from" : null)));
                    this_2.counterpartyRow.setVisibility(fromName != null ? View.VISIBLE : View.GONE);
                    // Signature URLs swap sides by kind. For an issuance the balance image shows
                    // the to-account signature and the agent image the from-account one; for a
                    // deposit it is the reverse; otherwise both are null. Each row is shown only
                    // when its URL is not blank.
                    String balanceSignatureUrl = entity.isIssuance() ? entity.getToAccountSignatureUrl() : (
                        entity.isDeposit() ? entity.getFromAccountSignatureUrl() : null);
                    String agentSignatureUrl = entity.isIssuance() ? entity.getFromAccountSignatureUrl() : (
                        entity.isDeposit() ? entity.getToAccountSignatureUrl() : null);
                    this_2.statusIcon.setVisibility(imageUrl != null ? View.VISIBLE : View.GONE);
                    this_2.balanceRow.setVisibility(balanceSignatureUrl != null && !balanceSignatureUrl.trim().isEmpty() ? View.VISIBLE : View.GONE);
                    this_2.agentRow.setVisibility(agentSignatureUrl != null && !agentSignatureUrl.trim().isEmpty() ? View.VISIBLE : View.GONE);
                    this_2.commentRow.setVisibility(toName != null ? View.VISIBLE : View.GONE);
                    if (imageUrl != null) ImageLoader.load(Uri.parse(imageUrl), this_2.statusIcon);
                    if (balanceSignatureUrl != null) ImageLoader.load(Uri.parse(balanceSignatureUrl), this_2.typeIcon);
                    if (agentSignatureUrl != null) ImageLoader.load(Uri.parse(agentSignatureUrl), this_2.closeIcon);

                    PaymentPlatformEntity paymentPlatform = entity.getPlatform();
                    AgentEntity associatedAgentObject = entity.getAgent();
                    String agentComment = entity.getExtraInfoValue("agentComment") != null ? entity.getExtraInfoValue("agentComment").toString() : null;
                    String pin = entity.getExtraInfoValue("reviewComment") != null ? entity.getExtraInfoValue("reviewComment").toString() : null;
                    String customerPhoneNumber = entity.getExtraInfoValue("customerPhoneNumber") != null ? entity.getExtraInfoValue("customerPhoneNumber").toString() : null;
                    // These rows are looked up by id on every update rather than held in fields.
                    // error_recovery_layout is made visible whenever data arrives.
                    this_2.findViewById(R.id.error_recovery_layout).setVisibility(View.VISIBLE);
                    this_2.findViewById(R.id.previous_balance_row).setVisibility(paymentPlatform != null ? View.VISIBLE : View.GONE);
                    this_2.findViewById(R.id.new_balance_row).setVisibility(entity.getTransactionId() != null ? View.VISIBLE : View.GONE);
                    this_2.findViewById(R.id.amount_row).setVisibility(associatedAgentObject != null ? View.VISIBLE : View.GONE);
                    this_2.findViewById(R.id.note_row).setVisibility(agentComment != null ? View.VISIBLE : View.GONE);
                    this_2.findViewById(R.id.customer_number_row).setVisibility(customerPhoneNumber != null ? View.VISIBLE : View.GONE);
                    this_2.findViewById(R.id.reference_row).setVisibility(pin != null ? View.VISIBLE : View.GONE);
                    if (paymentPlatform != null) this_2.platformText.setText(paymentPlatform.getLabel());
                    this_2.timeText.setText(customerPhoneNumber);
                    this_2.transactionIdText.setText(entity.getTransactionId());
                    this_2.amountLabel.setText(associatedAgentObject != null ? associatedAgentObject.getAgentName() : null);
                    this_2.noteText.setText(agentComment);
                    this_2.codeText.setText(pin);

                    String disbursementMethod = null;
                    // preferredDisbursementMethod is read as a map with a label key. If it holds
                    // another type, the cast fails, the exception is swallowed and the row stays
                    // hidden. The reimbursement method below is handled the same way.
                    if (entity.getExtraInfoValue("preferredDisbursementMethod") != null) {
                        try {
                            Map map = (Map) entity.getExtraInfoValue("preferredDisbursementMethod");
                            disbursementMethod = map.get("label") != null ? map.get("label").toString() : null;
                        } catch (Exception e) { }
                    }
                    String disbursementId = entity.getExtraInfoValue("disbursementId") != null ? entity.getExtraInfoValue("disbursementId").toString() : null;
                    String reimbursementLabel = null;
                    if (entity.getExtraInfoValue("preferredReimbursementMethod") != null) {
                        try {
                            Map map = (Map) entity.getExtraInfoValue("preferredReimbursementMethod");
                            reimbursementLabel = map.get("label") != null ? map.get("label").toString() : null;
                        } catch (Exception e) { }
                    }
                    this_2.findViewById(R.id.disbursement_method_row).setVisibility(disbursementMethod != null ? View.VISIBLE : View.GONE);
                    this_2.findViewById(R.id.reference_id_row).setVisibility(disbursementId != null ? View.VISIBLE : View.GONE);
                    this_2.findViewById(R.id.reimbursementMethod_row).setVisibility(reimbursementLabel != null ? View.VISIBLE : View.GONE);
                    this_2.totalText.setText(disbursementMethod);
                    this_2.disbursementIdText.setText(disbursementId);
                    this_2.reimbursementMethodText.setText(reimbursementLabel);
                }
            }
            case 4 -> {
                LogoutEvents.LogoutEvent event = (LogoutEvents.LogoutEvent) response;
                AppEntryPointActivity this_3 = (AppEntryPointActivity)value;
                this_3.getClass();
                // Only the LOGOUT event acts and other events are ignored. The login screen is
                // started with CLEAR_TOP, then this activity is finished, then user data is
                // cleared.
                if (event == LogoutEvents.LogoutEvent.LOGOUT) {
                    Intent intent = new Intent(this_3, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this_3.startActivity(intent);
                    this_3.finish();
                    this_3.authViewModel.clearUserData();
                }
            }
            case 5 -> {
                FloatEntity balance = (FloatEntity) response;
                ReportFragment this_4 = (ReportFragment)value;
                // A null balance shows the currency symbol followed by a dash. A balance with no
                // string shows 0.0, so a symbol of $ gives "$ 0.0".
                if (balance != null) {
                    this_4.dateText.setText(
                        this_4.afrimoneyTransactionViewModel.currencyFormatter.getSymbol() + " " + (balance.getBalanceString() == null ? "0.0" : balance.getBalanceString()));
                } else {
                    this_4.dateText.setText(this_4.afrimoneyTransactionViewModel.currencyFormatter.getSymbol().concat(" -"));
                }
            }
            case 6 -> {
                KycStepSequence state = (KycStepSequence) response;
                CustomerRegWizardActivity this_5 = (CustomerRegWizardActivity)value;
                this_5.getClass();
                if (state != null) {
                    // A null state leaves the header unchanged. The nav controller is stored only
                    // when the host fragment is found; otherwise sequenceHelper keeps its earlier
                    // value.
                    Logger.info("KYC.Sequence: CustomerRegWizardActivity.state.step: %s", state.effectiveStep());
                    NavHostFragment hostFragment = (NavHostFragment) this_5.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                    if (hostFragment != null) {
                        this_5.sequenceHelper = (androidx.navigation.NavHostController) hostFragment.getNavController();
                    }
                    this_5.headerComponent.setTitle(state.label);
                    // Progress is a whole percent computed from the zero-based step. Step 1 with
                    // maxStep 4 gives (1+1)*100/4 = 50, and the last step, maxStep - 1, gives 100.
                    // Integer division truncates, so step 0 of 3 gives 33, and a maxStep of 0
                    // throws ArithmeticException.
                    this_5.headerComponent.setProgress((state.step + 1) * 100 / state.maxStep);
                }
            }
            default -> {
                String idType = (String) response;
                GmAfrimoneyCustomerRegEcowasIdFrontStepFragment this_6 = (GmAfrimoneyCustomerRegEcowasIdFrontStepFragment)value;
                this_6.getClass();
                // The chosen ID type is copied to both the fragment and the view model, and its
                // title becomes the view model's error message. The back-side image URI is then
                // cleared with postValue, so a back image picked for the previous type does not
                // remain.
                this_6.idType = idType;
                this_6.viewModel.idType = this_6.idType;
                this_6.viewModel.setErrorMessage(this_6.getIdTypeTitle(this_6.idType));
                this_6.viewModel.idBackUri.postValue(null);
                Logger.info("ID_FRONT_PAGE: ID TYPE is : %s", this_6.idType);
            }
            case 0 -> {
                Resource<Object> response2 = (Resource<Object>)response;
                androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData)value;
                // postValue hands the resource to the main thread asynchronously, so several quick
                // emissions may reach observers as only the latest one.
                liveData.postValue(response2);
            }
        }
    }
}
