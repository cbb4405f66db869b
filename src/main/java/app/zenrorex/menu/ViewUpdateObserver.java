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

    public final int kind;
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
                AgentListAdapter adapter = new AgentListAdapter(agents);
                fragment.agentRecyclerView.setAdapter(adapter);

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
                if (resource.loading) {
                    message = fragment.getString(2132018984);
                    fragment.uploader.show(message, false);
                } else if (resource.success) {
                    RequestFloatViewModel viewModel = fragment.viewModel;
                    List<FloatCashEntity> requests = resource.data;
                    StringBuilder builder = new StringBuilder();
                    if (requests != null) {
                        boolean first = true;
                        for (FloatCashEntity request : requests) {
                            Context context = fragment.requireContext();
                            String template;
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
                            builder.append(String.format(template, request.getCurrency(),
                                    AmountFormatter.formatAmount(request.getAmount()),
                                    request.getAgent().getAgentName(), request.getPhoneNumber()));
                        }
                    }
                    msg = builder.toString();
                    fragment.uploader.hide();
                    String title = fragment.getString(R.string.lbl_request_queued);
                    String description = fragment.getString(R.string.lbl_request_queued_message);
                    FieldAgentRequestFloatStatusAction action = new FieldAgentRequestFloatStatusAction(
                            StatusAct.FA_REQUEST_FLOAT,
                            title,
                            description,
                            msg);
                    fragment.loader.navigate(action, new androidx.navigation.NavOptions.Builder().setLaunchSingleTop(false).setRestoreState(false).setPopUpTo(R.id.positiveButton,
                            false, false).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build());
                } else {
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
                if (target instanceof app.loan.LoanDetailsFragment) { // ActionClickListener2 case 3: the loan request submitted (pending), then the flow's next step
                    Resource<com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity> update = (Resource<com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity>) arg;
                    app.loan.LoanDetailsFragment details = (app.loan.LoanDetailsFragment) target;
                    details.progressBar.setVisibility(update.loading ? View.VISIBLE : View.GONE);
                    if (update.loading) break;
                    if (update.success && update.data != null) {
                        details.loanRequestSource.setLoanRequest(update.data);
                        details.loanRequestSource.next();
                    } else {
                        android.widget.Toast.makeText(details.requireContext(), update.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                List<KeyValueEntity> settingsList = (List<KeyValueEntity>) arg;
                FieldAgentTransactionsViewModel instance = (FieldAgentTransactionsViewModel) target;
                if (settingsList == null || settingsList.isEmpty()) return;
                for (KeyValueEntity settingItem : settingsList) {
                    instance.settingsMap.put(settingItem.getKey(), settingItem.getValue());
                }
                break;
            }
            case 5: { // AgentVerificationPinFragment: verification result
                Resource<Boolean> result = (Resource<Boolean>) arg;
                AgentVerificationPinFragment fragment = (AgentVerificationPinFragment) target;

                fragment.submitButtonContainer.setVisibility(View.GONE);
                fragment.pinInputView.setVisibility(View.GONE);
                fragment.pinHintContainer.setVisibility(View.GONE);
                if (result == null) {
                    fragment.pinHintContainer.setVisibility(View.VISIBLE);
                } else if (result.isError()) {
                    String errMsg = result.getMessage();

                    fragment.titleText.setText(errMsg);

                    fragment.submitButtonContainer.setVisibility(View.VISIBLE);
                } else if (result.loading) {
                    fragment.pinInputView.setVisibility(View.VISIBLE);
                } else {
                    boolean status = result.data != null && result.data && fragment.getActivity() != null;
                    if (status) {
                        fragment.navigateToActivity2();
                    } else {
                        fragment.pinHintContainer.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            // kind 6 (ReportFragment chart) and kind 7 (TransactionDetailActivity) stay parked: ViewUpdateObserverScreensPart.java
        }
    }
}
