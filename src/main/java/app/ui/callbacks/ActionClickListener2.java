/*
 * Turns a view click into one of several screen actions, chosen by the integer kind passed at
 * construction. The stored target is cast to the type that branch expects, so pairing a kind with
 * the wrong target throws ClassCastException only when the view is clicked. The float request
 * branch is the longest: it validates every form row first and builds a bulk request from the
 * complete rows only if all of them pass. It then sends the bulk through the view model's API and
 * hands the response to a ViewUpdateObserver. Kind 4 does nothing beyond a null check, and every
 * kind above 5 or below 0 takes the supporting-document branch.
 */
package app.ui.callbacks;

import app.event.AmountFormatter;

import android.content.Intent;
import android.view.View;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRequestFloatFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestNavHost;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import app.util.DismissClickListener;
import app.exchange.DialogActionListener;
import app.zenrorex.menu.ViewUpdateObserver;
import androidx.lifecycle.MutableLiveData;
import livedata.LiveDataConverter;
import app.loan.LoanDetailsFragment;
import app.loan.wizard.LoanSummaryFragment;
import logging.Logger;
import app.profile.SupportingDocFragment;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Holds only two final fields, the kind and the target, which are set once in a constructor. A
 * single instance therefore always performs the same action on every click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick. Values 0 to 5 have their own cases, and any other value
     * falls through to the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener2(int i, Fragment fragment) {
        this.kind = i;
        this.target = fragment;
    }

    /**
     * Takes the target first and the kind second, the reverse order of the other constructor.
     */
    public ActionClickListener2(Object obj, int i, Object extra) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                ActionListFragment actionListFragment = (ActionListFragment) receiver;
                // Calling getClass() only dereferences the target, so a null target fails here
                // before any activity is started.
                actionListFragment.getClass();
                actionListFragment.startActivity(new Intent(actionListFragment.getActivity(), FloatRequestNavHost.class));
                return;
            case 1:
                FieldAgentRequestFloatFragment requestFloatFragment = (FieldAgentRequestFloatFragment) receiver;
                RequestFloatViewModel requestFloatViewModel = requestFloatFragment.viewModel;
                // This is the view model's own list of form rows. Each row also points back to its
                // owning view model through owner, which the loop uses to republish that row's
                // list.
                ArrayList rows = requestFloatViewModel.formItems;
                // Starts true and is ANDed with each row's result. One invalid row makes the whole
                // form invalid, yet the loop still validates every remaining row, so each row can
                // show its own errors.
                boolean allRowsValid = true;
                for (RequestFloatViewModel.RequestForm row : (ArrayList<RequestFloatViewModel.RequestForm>) rows) {
                    Logger.debug("ZenrorexSequence::FR: isValid()");
                    RequestFloatViewModel rowViewModel = row.owner;
                    ArrayList rowList = rowViewModel.formItems;
                    MutableLiveData rowsData = rowViewModel.formItemsLiveData;
                    String phoneNumber = row.phoneNumber;
                    boolean rowValid;
                    // An empty trailing row is accepted when more than one row exists
                    if ((phoneNumber == null || phoneNumber.equals(""))
                            && (row.amount == null || row.amount.equals(""))
                            && rowList.indexOf(row) == rowList.size() - 1 && rowList.size() > 1) {
                        // Example: with three rows and an empty third row, index 2 equals size
                        // minus 1 and the size 3 is greater than 1, so the row counts as valid. A
                        // lone empty row (size 1) still goes through form validation.
                        rowValid = true;
                    } else {
                        // The finally block republishes the row list even if isValid throws, so
                        // observers redraw whatever error state validation left on the rows.
                        try {
                            rowValid = row.form.isValid();
                        } finally {
                            rowsData.setValue(rowList);
                        }
                    }
                    allRowsValid &= rowValid;
                }
                // Posting the full list once after the loop lets the screen show every row's
                // validation result together.
                requestFloatViewModel.formItemsLiveData.setValue(rows);
                if (allRowsValid) {
                    // The progress indicator is shown before the request is built. The observer
                    // attached below is what receives the network result.
                    requestFloatFragment.uploader.show(requestFloatFragment.getString(2132018984), false);
                    RequestFloatViewModel floatViewModel = requestFloatFragment.viewModel;
                    FloatCashEntity.Bulk bulk = new FloatCashEntity.Bulk();
                    ArrayList<FloatCashEntity> floatRequests = new ArrayList<>();
                    // Rows that lack an agent UUID or a phone number are left out of the bulk,
                    // which also drops the empty trailing row accepted above.
                    for (RequestFloatViewModel.RequestForm request : (ArrayList<RequestFloatViewModel.RequestForm>) floatViewModel.formItems) {
                        String agentUuid = request.agentUuid;
                        if (agentUuid != null && !agentUuid.isEmpty()) {
                            String requestPhone = request.phoneNumber;
                            if (requestPhone != null && !requestPhone.isEmpty()) {
                                double amount;
                                try {
                                    // If the amount cannot be parsed, only that row is logged and
                                    // skipped; the other rows are still submitted.
                                    amount = Double.parseDouble(AmountFormatter.stripFormatting(request.amount));
                                } catch (NumberFormatException amountError) {
                                    Logger.warn(amountError, "Amount is incorrect? %s", request.amount);
                                    continue;
                                }
                                // Each request parses the location source's provider string as a
                                // comma-separated point, and this string is re-read for every row.
                                PointEntity location = PointEntity.fromCommaSepareted(floatViewModel.locationSource.getProviderName());
                                FloatCashEntity floatCash = new FloatCashEntity();
                                floatCash.setCurrency(floatViewModel.currency.getCurrency());
                                floatCash.setAmount(amount);
                                floatCash.setRequestType(request.type);
                                floatCash.setAgent(new AgentEntity.Builder(new AgentEntity()).setUuid(request.agentUuid)
                                        .setAgentName(request.name).build());
                                floatCash.setLocation(location);
                                // The phone number is passed through the transaction repository's
                                // format method before it is stored on the request.
                                floatCash.setPhoneNumber(floatViewModel.transactionRepository.format(request.phoneNumber));
                                floatRequests.add(floatCash);
                            }
                        }
                    }
                    bulk.setFloatRequests(floatRequests);
                    // The API call is wrapped as LiveData and observed with the fragment's view
                    // lifecycle owner, so delivery stops once the view is destroyed.
                    // ViewUpdateObserver kind 3 handles the response.
                    LiveDataConverter.toLiveData(floatViewModel.authRepository.api.requestFloat(bulk))
                            .observe(requestFloatFragment.getViewLifecycleOwner(), new ViewUpdateObserver(3, requestFloatFragment));
                }
                return;
            case 2:
                AgentVerificationPinFragment agentVerificationPinFragment = (AgentVerificationPinFragment) receiver;
                AlertDialog.Builder helpDialogBuilder = new AlertDialog.Builder(agentVerificationPinFragment.requireContext());
                helpDialogBuilder.setTitle(2132018927);
                helpDialogBuilder.setMessage(2132018926);
                // The positive button hands control back to the PIN fragment through
                // DialogActionListener kind 1. The negative button uses DismissClickListener.
                helpDialogBuilder.setPositiveButton(2132019255, new DialogActionListener(1, agentVerificationPinFragment));
                helpDialogBuilder.setNegativeButton(2132018478, new DismissClickListener());
                helpDialogBuilder.show();
                return;
            case 3:
                LoanDetailsFragment loanDetailsFragment = (LoanDetailsFragment) receiver;
                LoanRequestEntity loanRequest = loanDetailsFragment.loanRequestSource.getLoanRequest();
                // Nothing happens when the fragment has no loan request loaded.
                if (loanRequest != null) {
                    AgentLoanViewModel agentLoanViewModel = loanDetailsFragment.agentLoanViewModel;
                    String uuid = loanRequest.getUuid();
                    // The update body holds only the status key, so updateLoan receives a
                    // single-field change that sets the loan to pending.
                    HashMap hashMap = new HashMap();
                    hashMap.put("status", "pending");
                    // The result is observed with ViewUpdateObserver kind 4 on the details
                    // fragment, tied to that fragment's view lifecycle.
                    agentLoanViewModel.loanRepository.updateLoan(uuid, hashMap)
                            .observe(loanDetailsFragment.getViewLifecycleOwner(), new ViewUpdateObserver(4, loanDetailsFragment));
                }
                return;
            case 4:
                ((LoanSummaryFragment) receiver).getClass();
                return;
            case 5:
                int cameraState = ProfileCameraComponent.DEFAULT_STATE;
                ProfileCameraComponent profileCameraComponent = (ProfileCameraComponent) receiver;
                // The thumbnail is cleared and the component reset before the listener is called,
                // so onCleared sees the emptied state.
                profileCameraComponent.setThumbnail(null);
                profileCameraComponent.reset();
                ProfileCameraComponent.ActionListener actionListener = profileCameraComponent.actionListener;
                // The action listener is optional; without one, clearing changes only the
                // component itself.
                if (actionListener != null) {
                    actionListener.onCleared(profileCameraComponent);
                    return;
                }
                return;
            default:
                SupportingDocFragment supportingDocFragment = (SupportingDocFragment) receiver;
                // The click does nothing until the view model holds a photo URI.
                if (supportingDocFragment.viewModel.photoUri.getValue() != null) {
                    // The order matters: the camera component confirms the photo, the national ID
                    // back URI is copied into the agent entity as a string, the profile is saved,
                    // and only then does the wizard advance.
                    supportingDocFragment.cameraComponent.confirm();
                    ProfileWizardGmAfricellViewModel profileWizardGmAfricellViewModel = supportingDocFragment.viewModel;
                    profileWizardGmAfricellViewModel.agentEntity.setNationalIdBackPhotoUrl(profileWizardGmAfricellViewModel.nationalIdBackUri.getValue().toString());
                    profileWizardGmAfricellViewModel.saveProfileEntity();
                    supportingDocFragment.viewModel.nextStep();
                    return;
                }
                return;
        }
    }
}
