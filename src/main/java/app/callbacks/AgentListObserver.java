/*
 * An Observer whose onChanged behaviour depends on the kind given at construction. Kind 0 stores a
 * Double into slot 7 of a transaction summary and republishes it through a MediatorLiveData. Kind
 * 1 turns a loaded agent list into the items of a request form. Any other kind drives a
 * step-by-step profile wizard screen. The fields state and output are shared by every branch but
 * hold different types for each kind, so each branch casts them. An instance built with the wrong
 * pairing fails with a ClassCastException on its first update.
 */
package app.callbacks;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.analytics.TrackingEvent;
import app.event.EventProperties;
import logging.Logger;
import resource.Resource;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AgentListObserver implements Observer {
    public final int kind;
    public final Object output;
    public final Object state;

    /**
     * The first object becomes output and the last becomes state, which is the reverse of the
     * argument order in the second constructor.
     */
    public AgentListObserver(Object obj, int i, Object obj2) {
        this.kind = i;
        this.output = obj;
        this.state = obj2;
    }

    public AgentListObserver(RequestFloatViewModel.RequestFormState requestFormState,
            MediatorLiveData mediatorLiveData) {
        // Kind is fixed at 1, so an instance built this way always takes the agent-list branch.
        this.kind = 1;
        this.state = requestFormState;
        this.output = mediatorLiveData;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.state;
        Object obj3 = this.output;
        switch (i) {
            case 0:
                Double d = (Double) obj;
                TransactionViewModel.TransactionSummary transactionSummary = (TransactionViewModel.TransactionSummary) obj2;
                // TransactionAmountSourcesMapper attaches this branch to the period-7 total, so
                // slot 7 receives that range's value.
                transactionSummary.setSummaryValue(7, d);
                ((MediatorLiveData) obj3).setValue(transactionSummary);
                return;
            case 1:
                Resource resource = (Resource) obj;
                // Errors are checked first: loading is cleared, the message becomes the form title
                // and the item list is left as it was.
                if (resource.hasError()) {
                    RequestFloatViewModel.RequestFormState requestFormState = (RequestFloatViewModel.RequestFormState) obj2;
                    requestFormState.loading = false;
                    requestFormState.title = resource.getMessage();
                    ((MediatorLiveData) obj3).setValue(requestFormState);
                    return;
                }
                // A resource that is neither an error nor a success, such as one still loading, is
                // ignored, and so is a success with null data.
                if (resource.isSuccess) {
                    List<AgentEntity> list = (java.util.List) resource.data;
                    if (list != null) {
                        // The first pass drops agents with a null uuid and keeps only the first
                        // agent for each uuid, in list order; arrayList2 holds the uuids already
                        // seen. For example, uuids [a, b, a, null] leave [a, b].
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        for (AgentEntity agentEntity : list) {
                            if (agentEntity.getUuid() != null && !arrayList2.contains(agentEntity.getUuid())) {
                                arrayList2.add(agentEntity.getUuid());
                                arrayList.add(agentEntity);
                            }
                        }
                        // arrayList2 is reused in the second pass to hold the uuids of agents
                        // accepted into the result.
                        arrayList2.clear();
                        // The second pass drops any agent that is the super agent of another
                        // agent. arrayList3 collects every super-agent uuid seen so far and
                        // arrayList4 is the result. For example, [A, B whose super is A] first
                        // accepts A; B then removes A and is added itself, giving [B].
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        for (AgentEntity agentEntity2 : (ArrayList<AgentEntity>) arrayList) {
                            String uuid = agentEntity2.getUuid();
                            // The super-agent uuid comes from the direct field, falls back to the
                            // nested super-agent object, and is null when neither is set.
                            String superAgentUuid = agentEntity2.getSuperAgentUuid() != null ? agentEntity2.getSuperAgentUuid()
                                    : (agentEntity2.getSuperAgent() == null
                                            || agentEntity2.getSuperAgent().getUuid() == null) ? null
                                                    : agentEntity2.getSuperAgent().getUuid();
                            if (superAgentUuid != null) {
                                arrayList3.add(superAgentUuid);
                                // An accepted agent that turns out to be this agent's super agent
                                // is taken out again. The loop runs backwards so that removals
                                // don't shift the indexes still to be visited.
                                if (arrayList2.contains(superAgentUuid)) {
                                    Logger.debug("handlers: %s", arrayList4);
                                    for (int size = arrayList4.size() - 1; size >= 0; size--) {
                                        if (((AgentEntity) arrayList4.get(size)).getUuid().equals(superAgentUuid)) {
                                            arrayList4.remove(size);
                                        }
                                    }
                                }
                            }
                            // An agent is added only if no earlier agent named it as super agent,
                            // so an agent listed after one of its subordinates is never added.
                            if (!arrayList3.contains(uuid)) {
                                arrayList2.add(uuid);
                                arrayList4.add(agentEntity2);
                            }
                        }
                        arrayList.clear();
                        arrayList.addAll(arrayList4);
                        RequestFloatViewModel.RequestFormState requestFormState2 = (RequestFloatViewModel.RequestFormState) obj2;
                        requestFormState2.loading = true;
                        // The form's existing item list is cleared and refilled in place rather
                        // than replaced with a new list.
                        requestFormState2.items.clear();
                        requestFormState2.items.addAll(arrayList);
                        ((MediatorLiveData) obj3).setValue(requestFormState2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // For any kind other than 0 and 1, obj is the wizard state, output is the activity
                // and state holds the step list.
                ProfileWizardViewModel.WizardState wizardState = (ProfileWizardViewModel.WizardState) obj;
                ProfileWizardActivity profileWizardActivity = (ProfileWizardActivity) obj3;
                profileWizardActivity.getClass();
                if (wizardState != null) {
                    Logger.debug("KYC.Sequence: ProfileWizardActivity.state.step: %s", wizardState.getClampedStep());
                    // The toolbar is hidden on the first step (clamped step below 1) and shown on
                    // later steps.
                    if (wizardState.getClampedStep() < 1) {
                        profileWizardActivity.toolbar.setVisibility(View.GONE);
                    } else {
                        profileWizardActivity.toolbar.setVisibility(View.VISIBLE);
                    }
                    // The clamped step indexes the step list. A null entry skips the fragment
                    // swap, title, progress and tracking.
                    ProfileWizardActivity.Step step = (ProfileWizardActivity.Step) ((ProfileWizardActivity.StepList) obj2).steps
                            .get(wizardState.getClampedStep());
                    if (step != null) {
                        FragmentTransaction transaction = profileWizardActivity.getSupportFragmentManager().beginTransaction();
                        // Whatever fragment is in the wizard container is replaced by the step's
                        // fragment class with its arguments.
                        transaction.replace(R.id.profile_wizard_fragment_container, step.fragmentClass, step.args, null);
                        transaction.commit();
                        profileWizardActivity.toolbar.setTitle(step.id);
                        // Progress is the raw step as a percentage of the last index: with size 5
                        // and step 2, 2*100/4 = 50. Integer division truncates, and size must be
                        // at least 2 because the divisor is size minus 1.
                        profileWizardActivity.toolbar.setProgress(
                                (wizardState.step * 100) / (wizardState.activityCallback.size - 1));
                        // Tracking errors are logged and swallowed, so they cannot undo the
                        // fragment change that has already been committed.
                        try {
                            TrackingEvent trackingEvent = new TrackingEvent(
                                    "KYC_WIZARD_STEP_" + wizardState.getClampedStep(), 0);
                            EventProperties properties = EventProperties.create();
                            properties.put("title", profileWizardActivity.getString(step.id));
                            profileWizardActivity.tracker.track(trackingEvent, (JSONObject) properties.json);
                            return;
                        } catch (Exception e) {
                            Logger.error(e);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
