/*
 * Routes one LiveData emission to one of two fragments, picked by the kind fixed at construction.
 * The two extra arguments are untyped and are cast inside onChanged, so the caller must pass the
 * pair that matches the kind: for the agents screen, a banner sub-view and an ArrayList of
 * sub-views; for the PIN screen, the PIN string and a LoanRequestEntity. On the PIN path it starts
 * a verifyPin request through the view model's repository and hands the result stream to a
 * PinVerificationCallback.
 */
package app.fieldagent.nav;


import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentSummaryEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.ui.component.AfrimoneyAgentBannerComponent;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment;

import java.util.ArrayList;
import java.util.HashMap;

import app.loan.wizard.LoanPinFragment;

import logging.Logger;

import app.data.sync.RemittanceRepository;

import resource.Resource;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import retrofit2.Call;

// Observer shared by two screens; kind 0 updates the agents banner, any other kind submits the loan PIN.
public final class FieldAgentCallback implements Observer {
    /**
     * Picks the branch in onChanged: 0 for the agents banner, and any other value for PIN
     * verification.
     */
    public final int kind;
    public final Fragment fragment;
    public final Object firstArg;
    public final Object secondArg;

    public FieldAgentCallback(Fragment fragment, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object host = this.fragment;
        switch (kind) {
            case 0:
                // These casts throw ClassCastException if the host or the emitted value does not
                // fit kind 0.
                FieldAgentAgentsFragment fieldAgentAgentsFragment = (FieldAgentAgentsFragment) host;
                Resource resource = (Resource) value;
                // getClass() is called only for its effect: it throws NullPointerException if the
                // fragment is null.
                fieldAgentAgentsFragment.getClass();
                // A loading or failed resource, or a success with no data, leaves the banner as it
                // is. Example: a summary whose getTotalAgents() gives 12 writes "12" into the
                // first sub-view before the list is applied again.
                if (resource.success && resource.data != null) {
                    ((AfrimoneyAgentBannerComponent.AgentSubView) first).value = String.valueOf(((FieldAgentSummaryEntity) resource.data).getTotalAgents());
                    // The count is written into first before the list is passed to setSubViews.
                    // second must be an ArrayList of sub-views.
                    fieldAgentAgentsFragment.bannerComponent.setSubViews((ArrayList) second);
                    return;
                }
                return;
            default:
                AgentEntity agentEntity = (AgentEntity) value;
                LoanPinFragment loanPinFragment = (LoanPinFragment) host;
                // With no agent there is no uuid for the request, so the method logs and stops
                // without calling the server.
                if (agentEntity == null) {
                    loanPinFragment.getClass();
                    Logger.log("Cannot proceed. Me entity is null");
                    return;
                }
                AgentLoanViewModel agentLoanViewModel = loanPinFragment.viewModel;
                String uuid = agentEntity.getUuid();
                agentLoanViewModel.getClass();
                HashMap<String, Object> hashMap = new HashMap<>();
                // first must be the PIN string. It is the only entry, under "pin", in the map
                // passed to verifyPin.
                String pin = (String) first;
                hashMap.put("pin", pin);
                RemittanceRepository remittanceRepository = agentLoanViewModel.loanRepository;
                remittanceRepository.getClass();
                MutableLiveData liveData = new MutableLiveData<>();
                Call call = remittanceRepository.api.verifyPin(uuid, hashMap);
                // Posts a loading state to the repository's shared requestState before the call is
                // enqueued.
                remittanceRepository.requestState.postValue(Resource.loading(null, false));
                // A new LiveData is created for each submission and handed to the callback, so
                // each PIN attempt has its own result stream to observe.
                call.enqueue(new network.LiveDataCallback(liveData));
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed. second must be the LoanRequestEntity that the verification result
                // belongs to.
                liveData.observe(loanPinFragment.getViewLifecycleOwner(), new app.loan.wizard.PinVerificationCallback(loanPinFragment, (LoanRequestEntity) second, pin));
                return;
        }
    }
}
