/*
 * Reacts to LiveData emissions in three ways picked by mode. Mode 0 filters a loan list resource
 * down to active loans and publishes them in a loan state. Mode 1 records a Double as entry 3 of a
 * breakdown and republishes it. Any other mode drives the collect-cash screen from an agent
 * lookup: a successful result fills the form and chains a threshold request, whose result goes to
 * a ViewUpdateCallback. The owner and value fields hold different types in each mode.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import livedata.LiveDataConverter;
import resource.Resource;
import app.fieldagent.support.ViewUpdateCallback;
import logging.Logger;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

import java.util.ArrayList;
import java.util.List;

public final class LoanResultObserver implements Observer {

    public final int mode;
    public final Object owner;

    public final Object value;

    public LoanResultObserver(Object owner, int mode, Object value) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onChanged(Object response) {
        Object target = owner;
        switch (mode) {
            case 0 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                AgentLoanViewModel.LoanState loanState = (AgentLoanViewModel.LoanState) value;
                Resource resource = (Resource) response;
                // A null resource, null data or an empty list publishes nothing, so the LiveData
                // keeps its earlier state. A list with no active loans still publishes an empty
                // list. Any exception during filtering, such as an element of the wrong type, is
                // logged and swallowed.
                if (resource != null) {
                    try {
                        List list = (List) resource.data;
                        if (list != null && list.size() > 0) {
                            ArrayList values = new ArrayList<>();
                            for (LoanEntity loanEntity : (List<LoanEntity>) list) {
                                if (loanEntity.isActive()) {
                                    values.add(loanEntity);
                                }
                            }
                            loanState.simNumbers = values;
                            liveData.setValue(loanState);
                        }
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                }
            }
            case 1 -> {
                Double value = (Double) response;
                TransactionViewModel.TransactionBreakdown old = (TransactionViewModel.TransactionBreakdown) this.value;
                old.setBreakdownValue(3, value);
                ((MediatorLiveData) target).setValue(old);
            }
            default -> {
                Resource<List<AgentEntity>> response2 = (Resource<List<AgentEntity>>) response;
                FieldAgentCollectCashFragment this$0 = (FieldAgentCollectCashFragment) target;
                this$0.getClass();
                // Loading is tested before success, so a resource that is still loading only shows
                // the progress dialog and leaves the form untouched.
                if (response2.loading) {
                    this$0.progressDialog.show(this$0.getString(R.string.imex_search), false);
                } else if (response2.success) {
                    List<AgentEntity> agents = response2.data;
                    if (agents != null && !agents.isEmpty()) {
                        // Only the first agent in the list is used, even when the lookup returns
                        // several.
                        this$0.agent = agents.get(0);
                        this$0.summaryContainer.setVisibility(this$0.agent == null ? View.VISIBLE : View.GONE);
                        this$0.dateEditText.setText(this$0.agent.getAgentName());
                        String fieldAgent = "";
                        if (this$0.agent.getFieldAgent() != null)
                            fieldAgent = this$0.agent.getFieldAgent().getName();
                        this$0.expiryDateEditText.setText(fieldAgent);
                        this$0.detailsContainer.setVisibility(View.VISIBLE);
                        this$0.progressBar.setVisibility(View.GONE);
                        this$0.floatCash.setAgentName(this$0.agent.getAgentName());
                        // Here value holds the phone number that was searched, so the float-cash
                        // record gets the queried number rather than one read from the agent.
                        this$0.floatCash.setPhoneNumber((String) value);
                        this$0.floatCash.setFromAccountId(this$0.agent.getUuid());
                        String uuid = this$0.agent.getUuid();
                        Logger.info(">>> Fetching threshold");
                        // The threshold result is observed with the fragment's view lifecycle
                        // owner, so LiveData stops delivering it once that view is destroyed.
                        LiveDataConverter.toLiveData(this$0.transactionsViewModel.syncRepository.api.getThreshold(uuid)).observe(
                            this$0.getViewLifecycleOwner(),
                            new ViewUpdateCallback(0, this$0));
                    } else {
                        // A successful lookup with no agents shows eem_agent_not_found, while a
                        // failed request reaches the last branch and shows agent_not_found. Both
                        // paths switch back to the summary container and hide the details.
                        this$0.phoneInputLayout.setError(this$0.getString(R.string.eem_agent_not_found));
                        this$0.summaryContainer.setVisibility(View.VISIBLE);
                        this$0.detailsContainer.setVisibility(View.GONE);
                        this$0.progressBar.setVisibility(View.GONE);
                    }
                    this$0.progressDialog.hide();
                } else {
                    this$0.phoneInputLayout.setError(this$0.getString(R.string.agent_not_found));
                    this$0.summaryContainer.setVisibility(View.VISIBLE);
                    this$0.detailsContainer.setVisibility(View.GONE);
                    this$0.progressBar.setVisibility(View.GONE);
                    this$0.progressDialog.hide();
                }
            }
        }
    }
}
