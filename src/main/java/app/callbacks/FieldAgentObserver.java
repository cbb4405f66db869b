/*
 * Routes LiveData emissions for three kinds set at construction. Kind 0 stores the emitted Double
 * in slot 4 of a shared transaction summary and republishes it. Kind 1 takes the agents lookup
 * Resource for FieldAgentIssueCashFragment, fills the fragment's inputs and its floatCash request,
 * then starts a threshold fetch observed by AgentProfileResultHandler; here second is the phone
 * number string. Any other kind handles a cancel-float Resource for LogDetailFragment and
 * navigates to a status screen through the NavController held in second.
 */
package app.callbacks;

import android.view.View;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.transaction.LogDetailFragment;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import livedata.LiveDataConverter;
import app.ui.callbacks.AgentProfileResultHandler;
import resource.Resource;
import androidx.navigation.NavController;
import app.priravio.ActionLogDetailToFieldAgentStatusArgs;
import logging.Logger;

public final class FieldAgentObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public FieldAgentObserver(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TransactionViewModel.TransactionSummary transactionSummary = (TransactionViewModel.TransactionSummary) second;
                transactionSummary.setSummaryValue(4, (Double) obj);
                ((MediatorLiveData) this.first).setValue(transactionSummary);
                return;
            case 1:
                Resource resource = (Resource) obj;
                FieldAgentIssueCashFragment fieldAgentIssueFragment = (FieldAgentIssueCashFragment) this.first;
                Object obj2 = resource.data;
                // The response is logged only after the call has settled, so loading emissions are
                // never serialised to JSON.
                if (!resource.loading) {
                    Logger.debug(">>> Get agents response: %s", (Object) new Gson().toJson(obj2));
                }
                if (resource.loading) {
                    fieldAgentIssueFragment.loadingDialog.show(fieldAgentIssueFragment.getString(2132018668), false);
                } else {
                    if (resource.success) {
                        // Only the first agent in the list is used; a null or empty list takes the
                        // not-found branch below.
                        List list = (List) obj2;
                        if (list != null && !list.isEmpty()) {
                            // agentMissing is 1 when the first element is null and 0 otherwise,
                            // and it decides whether the cancel button is shown.
                            int agentMissing = (fieldAgentIssueFragment.agent = (AgentEntity) list.get(0)) != null ? 0 : 1;
                            fieldAgentIssueFragment.cancelButton.setVisibility(agentMissing != 0 ? View.VISIBLE : View.GONE);
                            fieldAgentIssueFragment.dateInput.setText(fieldAgentIssueFragment.agent.getAgentName());
                            String fieldAgentName = fieldAgentIssueFragment.agent.getFieldAgent() != null
                                    ? fieldAgentIssueFragment.agent.getFieldAgent().getName() : "";
                            fieldAgentIssueFragment.timeInput.setText(fieldAgentName);
                            // After a match dateLayout is shown and timeLayout hidden; both
                            // failure branches below hide both layouts.
                            fieldAgentIssueFragment.dateLayout.setVisibility(View.VISIBLE);
                            fieldAgentIssueFragment.timeLayout.setVisibility(View.GONE);
                            fieldAgentIssueFragment.floatCash.setAgentName(fieldAgentIssueFragment.agent.getAgentName());
                            fieldAgentIssueFragment.floatCash.setPhoneNumber((String) this.second);
                            fieldAgentIssueFragment.floatCash.setToAccountId(fieldAgentIssueFragment.agent.getUuid());
                            // The agent's uuid serves both as the request's destination account
                            // and as the key for the threshold call. That call is turned into
                            // LiveData and observed with the view lifecycle owner, so its handler
                            // stops when the view is destroyed.
                            final String identifier3 = fieldAgentIssueFragment.agent.getUuid();
                            Logger.debug(">>> Fetching threshold");
                            LiveDataConverter.toLiveData(fieldAgentIssueFragment.transactionsViewModel.syncRepository.api.getThreshold(identifier3))
                                    .observe(fieldAgentIssueFragment.getViewLifecycleOwner(), new AgentProfileResultHandler(2, fieldAgentIssueFragment));
                        } else {
                            // No agent found: the cancel button is shown and phoneLayout gets an
                            // error whose string differs from the one used when the request fails.
                            fieldAgentIssueFragment.cancelButton.setVisibility(View.VISIBLE);
                            fieldAgentIssueFragment.phoneLayout.setError(fieldAgentIssueFragment.getString(2132017296));
                            fieldAgentIssueFragment.dateLayout.setVisibility(View.GONE);
                            fieldAgentIssueFragment.timeLayout.setVisibility(View.GONE);
                        }
                        // The dialog is closed on both list outcomes as soon as the threshold
                        // fetch has been started, without waiting for it to finish.
                        fieldAgentIssueFragment.loadingDialog.dismiss();
                    } else {
                        // A failed request makes the same view changes as an empty result but sets
                        // its own error text.
                        fieldAgentIssueFragment.cancelButton.setVisibility(View.VISIBLE);
                        fieldAgentIssueFragment.phoneLayout.setError(fieldAgentIssueFragment.getString(2132019164));
                        fieldAgentIssueFragment.dateLayout.setVisibility(View.GONE);
                        fieldAgentIssueFragment.timeLayout.setVisibility(View.GONE);
                        fieldAgentIssueFragment.loadingDialog.dismiss();
                    }
                }
                return;
            default:
                Resource resource2 = (Resource) obj;
                LogDetailFragment logDetailFragment = (LogDetailFragment) this.first;
                // Follows the same loading, success, failure order as ActiveFloatObserver, but the
                // success message uses the fragment's stored amount and requestedType directly,
                // with no currency added.
                if (resource2.loading) {
                    logDetailFragment.loader.show(logDetailFragment.getString(2132018668), false);
                } else {
                    if (resource2.success) {
                        logDetailFragment.loader.dismiss();
                        ((NavController) this.second).navigate(new ActionLogDetailToFieldAgentStatusArgs(StatusAct.AGENT_CANCEL_FLOAT, logDetailFragment.getString(2132018987), logDetailFragment.getString(2132018768), String.format(logDetailFragment.getString(2132019282), logDetailFragment.amount, logDetailFragment.requestedType)));
                    } else {
                        logDetailFragment.loader.dismiss();
                        ((NavController) this.second).navigate(new ActionLogDetailToFieldAgentStatusArgs(StatusAct.AGENT_CANCEL_FLOAT, logDetailFragment.getString(2132017887), logDetailFragment.getString(2132018773), resource2.getMessage()));
                    }
                }
                return;
        }
    }
}
