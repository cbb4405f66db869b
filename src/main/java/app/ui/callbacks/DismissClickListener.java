/*
 * Dispatches a click by integer id to one of ten actions on the captured object: opening support
 * links or pages, returning to the main screen, changing a date filter, reloading the current
 * user, advancing a loan wizard, reloading the agent contract, resetting an ID capture step,
 * answering an incoming agent call, or previewing an attachment. Any id above 8 runs the
 * attachment preview branch, and a mismatched instance type throws ClassCastException on click.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.profile.ContractFragment;
import livedata.LiveDataConverter;
import app.priravio.FloatCashRequestFragment;
import app.loan.wizard.LoanSummaryFragment;
import logging.Logger;
import network.LiveDataCallback;
import observers.StateObserver;
import app.data.sync.AgentRepository2;
import app.data.sync.SessionRepository;
import app.data.sync.RemittanceRepository2;
import resource.Resource;
import support.AcknowledgeObserver;
import app.util.AppUtils;
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.MediaPreviewActivity;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.fieldagent.entity.AcknowledgeSupportRequest;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;
import com.zenrorex.zenrorex.ui.support.IncomingAgentCallActivity;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import com.zenrorex.zenrorex.ui.ussd.StatusActivity;

import java.util.Objects;

public final class DismissClickListener implements View.OnClickListener {

    private final int id;
    private final Object instance;

    public DismissClickListener(int i, Object obj) {
        this.id = i;
        this.instance = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.instance;
        switch (this.id) {
            case 0: {
                AgentSupportActivity agentSupportActivity = (AgentSupportActivity) obj;
                agentSupportActivity.analytics.logEvent("CLICK_REPORT_ISSUE");
                Intent intent = new Intent("android.intent.action.VIEW");
                // The string resource is parsed as a URI and opened with ACTION_VIEW, so the
                // system picks the app that handles it.
                intent.setData(Uri.parse(agentSupportActivity.getString(2132017704)));
                agentSupportActivity.startActivity(intent);
                return;
            }
            case 1: {
                Context statusActivity = (StatusActivity) obj;
                statusActivity.startActivity(new Intent(statusActivity, MainActivity.class));
                return;
            }
            case 2: {
                MoreBottomSheetFragment moreBottomSheetFragment = (MoreBottomSheetFragment) obj;
                moreBottomSheetFragment.openWebpage(moreBottomSheetFragment.getString(2132018688));
                return;
            }
            case 3:
                ((FieldAgentTransactionsFragment2) obj).setDateFilter(false);
                return;
            case 4: {
                AppEntryPointActivity appEntryPointActivity = (AppEntryPointActivity) obj;
                SessionRepository meRepository = appEntryPointActivity.viewModel.entryRepository;
                Logger.debug("ZenrorexSequence MeRepository.getMeRemoteAndSaveToLocal()");
                // Fetches the current user's record through MeResource and delivers each state to
                // ObserverDispatcher with id 3 for this activity, for as long as the activity's
                // lifecycle allows.
                meRepository.getMeEntityRemote().observe(appEntryPointActivity, new StateObserver(3, appEntryPointActivity));
                return;
            }
            case 5: {
                LoanSummaryFragment loanSummaryFragment = (LoanSummaryFragment) obj;
                // Advances only when an offer has been selected, otherwise the click does nothing;
                // the analytics event is logged only after moving on.
                if (loanSummaryFragment.wizard.getSelectedOffer() != null) {
                    loanSummaryFragment.wizard.goToNextStep();
                    loanSummaryFragment.analytics.logEvent("LOAN_REQUEST_4_OFFER");
                }
                return;
            }
            case 6: {
                ContractFragment contractFragment = (ContractFragment) obj;
                AgentRepository2 agentRepository = contractFragment.viewModel.agentRepository;
                // Loading is posted before the request is enqueued, so observers of contractState
                // see loading first; postValue is used, so this state is delivered on the main
                // thread rather than set immediately. AgentContractCallback bound to the
                // repository handles the response.
                agentRepository.contractState.postValue(Resource.loading(null, false));
                agentRepository.api.getAgentContract().enqueue(new LiveDataCallback(agentRepository.contractState));
                return;
            }
            case 7: {
                GmAfrimoneyCustomerRegEcowasIdFrontStepFragment ecowasIdFrontStepFragment = (GmAfrimoneyCustomerRegEcowasIdFrontStepFragment) obj;
                // Undoes a capture: the view model URI, the preview label, the placeholder and the
                // captured flag are all reset together so the screen and the stored state agree.
                ecowasIdFrontStepFragment.viewModel.ecowasIdFrontUri.setValue(null);
                ecowasIdFrontStepFragment.previewLabel.setVisibility(View.GONE);
                ecowasIdFrontStepFragment.previewLabel.setText(" ");
                ecowasIdFrontStepFragment.placeholderView.setVisibility(View.VISIBLE);
                ecowasIdFrontStepFragment.setCaptured(false);
                return;
            }
            case 8: {
                IncomingAgentCallActivity incomingAgentCallActivity = (IncomingAgentCallActivity) obj;
                String stringExtra = incomingAgentCallActivity.getIntent().getStringExtra("requestUuid");
                // The acknowledgement is sent only when the launching intent carries a
                // requestUuid; the call, broadcast and finish below happen either way.
                if (stringExtra != null) {
                    RemittanceViewModel remittanceViewModel = (RemittanceViewModel) incomingAgentCallActivity.viewModel.getValue();
                    AcknowledgeSupportRequest acknowledgeSupportRequest = new AcknowledgeSupportRequest("ACCEPTED");
                    RemittanceRepository2 remittanceRepository = remittanceViewModel.remittanceRepository;
                    // The acknowledge request with status ACCEPTED is wrapped as live data and
                    // observed by AcknowledgeObserver for this activity.
                    LiveDataConverter.toLiveData(remittanceRepository.restApi.acknowledgeSupportRequest(stringExtra, acknowledgeSupportRequest))
                            .observe(incomingAgentCallActivity, new AcknowledgeObserver());
                }
                AppUtils.callPhone(incomingAgentCallActivity, incomingAgentCallActivity.getIntent().getStringExtra("agentPhoneNumber"));
                // Broadcasts a stop action, then finishAffinity closes this activity and the
                // activities below it in the task.
                incomingAgentCallActivity.sendBroadcast(new Intent("com.zenrorex.sierraleone.STOP_SERVICE"));
                incomingAgentCallActivity.finishAffinity();
                return;
            }
            default: {
                FloatCashRequestFragment floatCashRequestFragment = (FloatCashRequestFragment) obj;
                // The attachment comes from the clicked view's tag, and an untagged view is
                // ignored; an attachment with a null URL makes requireNonNull throw before any
                // preview starts.
                AttachmentEntity tag = (AttachmentEntity) view.getTag();
                if (tag != null) {
                    Context context = floatCashRequestFragment.requireContext();
                    String url = tag.getUrl();
                    Objects.requireNonNull(url);
                    floatCashRequestFragment.startActivity(MediaPreviewActivity.IntentFactory.createIntent(context, url, tag.getLabel()));
                }
                return;
            }
        }
    }
}
