/*
 * Routes LiveData values for several unrelated screens through one Observer, where the
 * constructor's kind decides how the untyped target and value are cast and handled. Kinds 0 to 5
 * cover the app update dialog, storing a loaded field agent, showing an agent list, the float and
 * cash request flow, loan submission or settings merging, and PIN verification. Any other kind
 * renders a transaction's detail rows. Several branches share one resource pattern: show a loader
 * while loading, then fill views from the data or show the error. The transaction branch adds
 * label and value rows through the activity's view model, then hands the view model's list to a
 * new adapter.
 */
package app.zenrorex.menu;


import app.util.AppUtils;
import util.TransactionChecks;

import app.event.AmountFormatter;

import viewmodel.ViewModelFactoryHelper;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.DiffUtil;

import app.fieldagent.support.FieldAgentRequestFloatStatusAction;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.appupdate.UpdateDialogEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;


import helpers.LoaderUtil;
import app.ui.handlers.ViewClickListener;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.categories.PartnerPaybillCategory;
import com.zenrorex.zenrorex.ui.transaction.categories.PaybillCategory;
import app.priravio.LabelValueAdapter;
import app.priravio.LabelValueDiffCallback;

import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRequestFloatFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import app.fieldagent.adapter.AgentListAdapter;

import resource.Resource;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Observer callbacks for several screens; kind selects the target and its handling.
public final class ViewUpdateObserver implements Observer {

    /**
     * Selects the branch in onChanged; any value not matched by cases 0 to 5 falls through to the
     * transaction-details branch.
     */
    public final int kind;
    /**
     * The screen or view model that the selected branch casts to; it must match kind, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public ViewUpdateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: { // MainActivity: update dialog
                var dialogEntity = (UpdateDialogEntity) arg;

                // A null value only writes an info log; no dialog is shown and nothing else
                // changes.
                if (dialogEntity != null) {
                    AppUtils.showUpdateDialog(((MainActivity) target), dialogEntity);
                } else {
                    Timber.i("Update dialog entity is null");
                }
                break;
            }
            case 1: { // FieldPriraVioCashFragment: field agent
                Resource<FieldAgentEntity> resource = (Resource<FieldAgentEntity>) arg;
                FieldPriraVioCashFragment fragment = (FieldPriraVioCashFragment) target;
                // Loading or failed resources, and successes with null data, leave the fragment's
                // current fieldAgent as it was.
                if (resource.success) {
                    FieldAgentEntity agent = resource.data;
                    if (agent != null) {
                        fragment.fieldAgent = resource.data;
                    }
                }
                break;
            }

            case 2: { // FieldAgentLogFieldVisitFragment: agent list
                List<AgentEntity> agents = (List<AgentEntity>) arg;

                FieldAgentLogFieldVisitFragment fragment = (FieldAgentLogFieldVisitFragment) target;
                // Every emission builds a new adapter and replaces the old one, rather than
                // updating the existing list in place.
                AgentListAdapter adapter = new AgentListAdapter(agents);
                fragment.agentRecyclerView.setAdapter(adapter);

                // The bottom-up layout animation is loaded from the fragment's context and
                // attached to the same RecyclerView that holds the new adapter.
                LayoutAnimationController animationController =
                        AnimationUtils.loadLayoutAnimation(fragment.requireContext(),
                                R.anim.layout_animation_from_bottom);
                fragment.agentRecyclerView.setLayoutAnimation(animationController);
                break;
            }

            case 3: { // FieldAgentRequestFloatFragment: float request result
                FieldAgentRequestFloatFragment fragment = (FieldAgentRequestFloatFragment) target;
                var resource = (Resource<List<FloatCashEntity>>) arg;
                String message;
                String msg;
                // The uploader dialog is shown with a message taken from a raw resource id; both
                // later branches hide this same dialog before navigating away.
                if (resource.loading) {
                    message = fragment.getString(2132018984);
                    fragment.uploader.show(message, false);
                } else if (resource.success) {
                    RequestFloatViewModel viewModel = fragment.viewModel;
                    List<FloatCashEntity> requests = resource.data;
                    // Builds one paragraph per request, in list order; a null list or one with no
                    // usable request types gives an empty message.
                    StringBuilder builder = new StringBuilder();
                    if (requests != null) {
                        boolean first = true;
                        for (FloatCashEntity request : requests) {
                            Context context = fragment.requireContext();
                            String template;
                            // Only the request types FLOAT and CASH get a template; any other
                            // type, including null, is skipped by the continue below, so it adds
                            // neither text nor a separator.
                            if (Objects.equals(request.getRequestType(), "FLOAT")) {
                                template = context.getString(2132019276);
                            } else if (Objects.equals(request.getRequestType(), "CASH")) {
                                template = context.getString(2132019275);
                            } else {
                                template = null;
                            }
                            if (template == null) {
                                continue;
                            }
                            // separate consecutive request summaries with a blank line
                            if (first) {
                                first = false;
                            } else {
                                builder.append("\n\n");
                            }
                            // The template's placeholders are filled in order with currency,
                            // formatted amount, agent name and phone; for example, two FLOAT
                            // requests give two filled paragraphs joined by one blank line.
                            builder.append(String.format(template, request.getCurrency(),
                                    AmountFormatter.formatAmount(request.getAmount()),
                                    request.getAgent().getAgentName(), request.getPhoneNumber()));
                        }
                    }
                    msg = builder.toString();
                    // The uploader is hidden before navigation, so the status screen does not open
                    // over a visible progress dialog.
                    fragment.uploader.hide();
                    String title = fragment.getString(R.string.lbl_request_queued);
                    String description = fragment.getString(R.string.lbl_request_queued_message);
                    // The status screen for success gets the queued title and description, with
                    // the built summary as its detailed message.
                    FieldAgentRequestFloatStatusAction action = new FieldAgentRequestFloatStatusAction(
                            StatusAct.FA_REQUEST_FLOAT,
                            title,
                            description,
                            msg);
                    // Pops the back stack to the destination with id positiveButton, keeping that
                    // destination (inclusive is false) and not saving the state of what is popped,
                    // with slide animations for enter, exit and pop.
                    fragment.loader.navigate(action, new androidx.navigation.NavOptions.Builder().setLaunchSingleTop(false).setRestoreState(false).setPopUpTo(R.id.positiveButton,
                            false, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build());
                } else {
                    // On failure, the resource's own message becomes the status text, and
                    // navigation uses no NavOptions, unlike the success path.
                    msg = resource.getMessage();
                    fragment.uploader.hide();
                    String resolvedTitle = fragment.getString(R.string.lbl_operation_failed);
                    String resolvedDesc = fragment.getString(R.string.lbl_operation_failed2);
                    FieldAgentRequestFloatStatusAction action = new FieldAgentRequestFloatStatusAction(
                            StatusAct.FA_REQUEST_FLOAT,
                            resolvedTitle,
                            resolvedDesc,
                            msg);
                    fragment.loader.navigate(action);
                }
                break;
            }

            case 4: { // FieldAgentTransactionsViewModel: settings
                // Kind 4 serves two targets: the instanceof test routes the loan fragment here
                // first, and every other target is treated as the settings view model below.
                if (target instanceof app.loan.LoanDetailsFragment) { // ActionClickListener2 case 3: the loan request submitted (pending), then the flow's next step
                    Resource<com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity> update = (Resource<com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity>) arg;
                    app.loan.LoanDetailsFragment details = (app.loan.LoanDetailsFragment) target;
                    // The progress bar follows the loading flag on every emission, so it is hidden
                    // again for both success and failure.
                    details.progressBar.setVisibility(update.loading ? View.VISIBLE : View.GONE);
                    // A loading emission stops here; the data is only read from a later,
                    // non-loading emission.
                    if (update.loading) break;
                    // The loan request is stored in the source before next() is called, so the
                    // next step of the flow can see the submitted request.
                    if (update.success && update.data != null) {
                        details.loanRequestSource.setLoanRequest(update.data);
                        details.loanRequestSource.next();
                    } else {
                        // A success with null data also ends here and shows whatever message the
                        // resource carries.
                        android.widget.Toast.makeText(details.requireContext(), update.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                List<KeyValueEntity> settingsList = (List<KeyValueEntity>) arg;
                FieldAgentTransactionsViewModel instance = (FieldAgentTransactionsViewModel) target;
                // A null or empty list returns at once; because nothing follows the switch, this
                // has the same effect as break.
                if (settingsList == null || settingsList.isEmpty()) return;
                // Entries are merged into settingsMap, not swapped in: keys missing from this list
                // keep their old values, and for duplicate keys the last entry's value wins.
                for (KeyValueEntity settingItem : settingsList) {
                    instance.settingsMap.put(settingItem.getKey(), settingItem.getValue());
                }
                break;
            }
            case 5: { // AgentVerificationPinFragment: verification result
                Resource<Boolean> result = (Resource<Boolean>) arg;
                AgentVerificationPinFragment fragment = (AgentVerificationPinFragment) target;

                // All three regions are hidden first, so each outcome below shows at most one of
                // them again, and a successful navigation shows none.
                fragment.submitButtonContainer.setVisibility(View.GONE);
                fragment.pinInputView.setVisibility(View.GONE);
                fragment.pinHintContainer.setVisibility(View.GONE);
                // A null result is handled like a failed check and brings back only the PIN hint.
                if (result == null) {
                    fragment.pinHintContainer.setVisibility(View.VISIBLE);
                } else if (result.isError()) {
                    String errMsg = result.getMessage();

                    fragment.titleText.setText(errMsg);

                    fragment.submitButtonContainer.setVisibility(View.VISIBLE);
                } else if (result.loading) {
                    fragment.pinInputView.setVisibility(View.VISIBLE);
                } else {
                    // Navigation needs the data to be exactly true and the fragment to still have
                    // an activity; false, null data or a detached fragment fall back to the PIN
                    // hint.
                    boolean status = result.data != null && result.data && fragment.getActivity() != null;
                    if (status) {
                        fragment.navigateToActivity2();
                    } else {
                        fragment.pinHintContainer.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            // kind 6 (ReportFragment chart) stays parked: ViewUpdateObserverScreensPart.java
            default: { // TransactionDetailActivity: transaction details
                // Any kind not matched above lands here, with the value expected to be a
                // transaction resource and the target the transaction detail activity.
                Resource<TransactionEntity> resource = (Resource<TransactionEntity>) arg;
                TransactionDetailActivity instance = (TransactionDetailActivity) target;
                if (resource.loading) {
                    instance.loader.show(instance.getString(R.string.lbl_processing_request), false);
                } else {
                    TransactionEntity fetchedTransaction = resource.data;
                    // A null transaction after loading, whether from a failure or a success with
                    // no data, hides the loader and shows a not-found message anchored to the
                    // divider view.
                    if (fetchedTransaction == null) {
                        Timber.d("ZenrorexSequence: TransactionDetailActivity.getTransactionDetails() could not find transaction");
                        instance.loader.hide();
                        LoaderUtil.showMessage(instance.findViewById(R.id.divider), instance.getString(R.string.lbl_transaction_not_found));
                    } else {
                        Timber.d("ZenrorexSequence: TransactionDetailActivity.getTransactionDetails() successfully fetched transaction with uuid : %s", fetchedTransaction.getUuid());
                        instance.loader.hide();
                        // The transaction is stored on the activity before the rows are built,
                        // because several later steps read instance.transaction rather than the
                        // local variable.
                        instance.transaction = fetchedTransaction;

                        // show the action button once the transaction is loaded
                        instance.actionButton.setVisibility(View.VISIBLE);
                        // The click listener uses handler kind 7 with this activity, and is
                        // attached again with the same arguments once all rows are built.
                        instance.actionButton.setOnClickListener(new ViewClickListener(7, instance));
                        instance.detailsContainer.setVisibility(View.GONE);
                        String transactionDate = instance.getString(R.string.transaction_date_string);
                        String date = fetchedTransaction.getTimestamp();
                        // Each row goes through the view model's addLabelValue, and the view
                        // model's labelValues list is what the adapter later displays.
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(transactionDate, date));

                        // Computed once to choose between client-facing rows (client name and
                        // cell) and agent rows (user phone, supervising agent and transfer
                        // details).
                        boolean _isAgentTransaction = TransactionChecks.isAgentTransaction(fetchedTransaction);

                        // add client name
                        if (!_isAgentTransaction) {
                            String clientName = instance.getString(R.string.transaction_client_string);
                            String clientNameValue = fetchedTransaction.getClientName();
                            if (clientNameValue == null) clientNameValue = "--";
                            instance.viewModel.addLabelValue(null, new LabelValueEntity(clientName, clientNameValue));
                        }

                        // Agent and transfer rows are first gathered into two local lists and only
                        // added to the view model after both are built; for non-agent transactions
                        // both lists stay empty.
                        ArrayList<LabelValueEntity> fieldAgentDetails = new ArrayList<>();
                        User userDetail = null;
                        fetchedTransaction.getUser();
                        AgentEntity agentEntity = fetchedTransaction.getAgent();
                        if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                            if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                                kotlin.jvm.internal.Intrinsics.areEqual(fetchedTransaction.getCategory(), "transfer");
                            }
                            String fieldAgentDetailsSubLabel = instance.getString(R.string.field_agent_user_details_string);
                            userDetail = instance.transaction.getUser();
                            String fieldAgentPhoneNumber = userDetail == null ? null : userDetail.getPhoneNumber();
                            // Missing values are shown as "--", the placeholder used across this
                            // branch.
                            if (fieldAgentPhoneNumber == null) fieldAgentPhoneNumber = "--";
                            LabelValueEntity subAgentUser = new LabelValueEntity(fieldAgentDetailsSubLabel, fieldAgentPhoneNumber);
                            fieldAgentDetails.add(subAgentUser);

                            String fieldAgentDetailsSubLabel2 = instance.getString(R.string.field_agent_supervising_agent_details_string);
                            String fieldAgentDetailsSubLabel2Value = agentEntity != null ? agentEntity.getAgentName() : null;
                            if (fieldAgentDetailsSubLabel2Value == null) fieldAgentDetailsSubLabel2Value = "--";
                            LabelValueEntity fieldAgentDetailsValue = new LabelValueEntity(fieldAgentDetailsSubLabel2, fieldAgentDetailsSubLabel2Value);
                            fieldAgentDetails.add(fieldAgentDetailsValue);
                        }

                        ArrayList<LabelValueEntity> transferDetails = new ArrayList<>();
                        if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                            if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                                kotlin.jvm.internal.Intrinsics.areEqual(fetchedTransaction.getCategory(), "transfer");
                            }
                            String transferDetailsSubLabel = instance.getString(R.string.mobile_server_string);
                            // Reads the mobile and clientName fields directly, with the same "--"
                            // placeholder when they are null.
                            String transferDetailsValue = fetchedTransaction.mobile != null ? fetchedTransaction.mobile : "--";
                            transferDetails.add(new LabelValueEntity(transferDetailsSubLabel, transferDetailsValue));
                            transferDetailsSubLabel = instance.getString(R.string.client_server_string);
                            transferDetailsValue = fetchedTransaction.clientName != null ? fetchedTransaction.clientName : "--";
                            transferDetails.add(new LabelValueEntity(transferDetailsSubLabel, transferDetailsValue));
                        }

                        // add field agent details
                        for (LabelValueEntity item : fieldAgentDetails) {
                            instance.viewModel.addLabelValue(null, item);
                        }
                        // add transfer details
                        for (LabelValueEntity item : transferDetails) {
                            instance.viewModel.addLabelValue(null, item);
                        }

                        if (!_isAgentTransaction) {
                            String mobileText = instance.getString(R.string.transaction_cell_string);
                            String cell = fetchedTransaction.getMobile();
                            if (cell == null) cell = "--";
                            instance.viewModel.addLabelValue(null, new LabelValueEntity(mobileText, cell));
                        }

                        String amountText = instance.getString(R.string.transaction_amount_string);
                        // The amount is formatted by the view model's data source with no
                        // placeholder, while the balance below falls back to "--" when formatting
                        // returns null.
                        String amount = instance.viewModel.dataSource.formatValue(fetchedTransaction.getAmount());
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(amountText, amount));
                        String balanceText = instance.getString(R.string.transaction_balance_string);
                        String balance = instance.viewModel.dataSource.formatValue(fetchedTransaction.getBalance());
                        if (balance == null) balance = "--";
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(balanceText, balance));

                        String statusText = instance.getString(R.string.lbl_transaction_status);
                        String status = fetchedTransaction.getStatus();
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(statusText, status));

                        Timber.d(">>> Category: %s", instance.category);

                        String categoryText = fetchedTransaction.getCategory() != null ? fetchedTransaction.getCategory() : "";
                        new PaybillCategory();
                        String v;
                        LabelValueEntity categoryDetails;
                        // Only the exact category paybill gets this row; its value is title-cased
                        // from the category, so "paybill" becomes "Paybill".
                        if (Collections.singletonList("paybill").contains(categoryText)) {
                            String categoryTextString = instance.getString(R.string.transaction_category_string);
                            String category = fetchedTransaction.getCategory();
                            String text = "";
                            if (category != null) {
                                // Hyphens become spaces and empty tokens are skipped; each word
                                // gets an upper-case first letter and a lower-case remainder,
                                // joined by single spaces.
                                String[] tokens = category.replace("-", " ").split(" ");
                                StringBuilder sb = new StringBuilder();

                                for (String token : tokens) {
                                    if (!token.isEmpty()) {
                                        sb.append(Character.toUpperCase(token.charAt(0)))
                                                .append(token.substring(1).toLowerCase())
                                                .append(" ");
                                    }
                                }

                                // trim trailing space
                                text = sb.toString().trim();
                            }
                            categoryDetails = new LabelValueEntity(categoryTextString, text);
                        } else if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                            categoryText = instance.getString(R.string.transaction_category_string);
                            v = fetchedTransaction.getCategory() != null ? fetchedTransaction.getCategory() : "";
                            String categoryTextValue;
                            switch (v) {
                                case "transfer":
                                    categoryTextValue = instance.getString(R.string.lbl_transfer);
                                    break;
                                case "transfer_in":
                                    categoryTextValue = instance.getString(R.string.lbl_transfer_in);
                                    break;
                                default:
                                    categoryTextValue = instance.getString(v.startsWith("transfer") ? 2132019130 : R.string.pill_cell_string);
                                    break;
                            }
                            categoryDetails = new LabelValueEntity(categoryText, categoryTextValue);
                        } else {
                            categoryDetails = null;
                        }
                        if (categoryDetails != null) {
                            instance.viewModel.addLabelValue(null, categoryDetails);
                        }

                        String uidText = instance.getString(R.string.lbl_trx_unique_identifier);
                        String uid = fetchedTransaction.getTransactionId();
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(uidText, uid));

                        String networkText = instance.getString(R.string.lbl_network);
                        TransactionViewModel viewModel = instance.viewModel;
                        String mobile = instance.transaction.mobile;
                        // resolve the mobile network from the configured number patterns
                        String network = "N/A";
                        // A null or empty mobile keeps N/A; otherwise the normalised number is
                        // tested against three patterns from the view model's valueMap in a fixed
                        // order, and the whole number must match a pattern, with the first match
                        // setting the network label.
                        if (mobile != null && !mobile.isEmpty()) {
                            String normalizedMobile = viewModel.phoneFormatter.normalize(mobile);
                            HashMap<String, String> settings = viewModel.valueMap;
                            String zamtelRegex = settings.get("ZM_ZAMTEL_PHONE_REGEX");
                            if (normalizedMobile.matches(zamtelRegex == null ? "" : zamtelRegex)) {
                                network = "Zamtel";
                            } else {
                                String airtelRegex = settings.get("ZM_AIRTEL_PHONE_REGEX");
                                if (normalizedMobile.matches(airtelRegex == null ? "" : airtelRegex)) {
                                    network = "Airtel";
                                } else {
                                    String mtnRegex = settings.get("ZM_MTN_PHONE_REGEX");
                                    if (normalizedMobile.matches(mtnRegex != null ? mtnRegex : "")) {
                                        network = "MTN";
                                    }
                                }
                            }
                        }
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(networkText, network));

                        String feeText = instance.getString(R.string.lbl_commission);
                        // A null commission counts as 0.0, so the row still shows the data
                        // source's currency, a space and the formatted zero.
                        String fee = ViewModelFactoryHelper.concat(instance.viewModel.dataSource.currency(), " ",
                                AmountFormatter.formatNumber(Double.parseDouble(String.valueOf(
                                        fetchedTransaction.getCommission() == null ? 0.0 :
                                        fetchedTransaction.getCommission().doubleValue()))));
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(feeText, fee));

                        // The status-meaning row is added only when the stored transaction has a
                        // status meaning.
                        if (instance.transaction.statusMeaning != null) {
                            String statusMeaningText = instance.getString(R.string.lbl_transaction_status_meaning);
                            String statusMeaning = fetchedTransaction.getStatusMeaning();
                            instance.viewModel.addLabelValue(null, new LabelValueEntity(statusMeaningText, statusMeaning));
                        }

                        // Add the paybill customer phone
                        if (instance.transaction.getCategory() != null) {
                            new PartnerPaybillCategory();
                            // Only the single partner paybill category in this list qualifies; its
                            // value is the segment after the first hyphen, capitalised by
                            // AppUtils.
                            if (Collections.singletonList("paybill-tugende").contains(instance.transaction.getCategory())) {
                                String partnerPhoneText = instance.getString(2132018575);
                                String partnerCategory = instance.transaction.getCategory();
                                String partnerPhone = AppUtils.capitalize(partnerCategory.split("-")[1]);

                                instance.viewModel.addLabelValue(null, new LabelValueEntity(partnerPhoneText, partnerPhone));
                            }
                        }

                        List<String> extraKeysArray = Arrays.asList(
                                "deviceId",
                                "androidVersion",
                                "location",
                                "appVersion",
                                "groupHash",
                                "reverseTransactionIds",
                                "code",
                                "rechargeable_pack",
                                "replaceable_pack"
                        );
                        // The key set is passed to getExtrasAsMap, and every entry of the returned
                        // map becomes a row labelled with its raw key.
                        HashSet<String> extraKeys = new HashSet<>(extraKeysArray);

                        Map<String, String> map = instance.transaction.getExtrasAsMap(extraKeys);

                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            instance.viewModel.addLabelValue(null, new LabelValueEntity(entry.getKey(), entry.getValue()));
                        }

                        // get the labelValues mapped to viewModel
                        ArrayList<LabelValueEntity> newLabelValues = instance.viewModel.labelValues;
                        // A new adapter is built for every loaded transaction and starts with an
                        // empty items list.
                        LabelValueAdapter labelValueAdapter = new LabelValueAdapter();
                        labelValueAdapter.items = new ArrayList<>();
                        // The diff callback is built while the adapter's items list is still
                        // empty; items is set to the new rows before the result is dispatched, so
                        // the update notifications reach an adapter that already holds them.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LabelValueDiffCallback(labelValueAdapter, newLabelValues));
                        labelValueAdapter.items = newLabelValues;
                        diffResult.dispatchUpdatesTo(labelValueAdapter);
                        instance.recyclerView.setAdapter(labelValueAdapter);

                        String name = TransactionDetailActivity.class.getName();
                        Timber.tag(name);
                        String milliSeconds = instance.transaction.getTime();
                        Timber.d("Time: %s", milliSeconds);

                        // The list is made visible and the loading and details views are hidden
                        // only after all rows have been built and the adapter attached.
                        instance.recyclerView.setVisibility(View.VISIBLE);
                        instance.actionButton.setVisibility(View.VISIBLE);
                        instance.actionButton.setOnClickListener(new ViewClickListener(7, instance));
                        instance.detailsContainer.setVisibility(View.GONE);
                        instance.loadingView.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }
}
