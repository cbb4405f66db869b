/*
 * Routes LiveData emissions to one of several screens, chosen by the kind number given at
 * construction. The target is cast to the type that kind expects, so pairing a kind with the wrong
 * target fails with a ClassCastException on the first emission. Kind 1 rebinds the float request
 * rows, and kind 2 filters report dashboards before republishing them. Kind 3 reacts to logout,
 * kinds 4 and 5 drive progress and error views, and every kind outside 0 to 5 handles an ID
 * document scan result.
 */
package app.fieldagent.support;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.IdEntity;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.Position;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;

import app.fcm.ActionHandler2;
import app.auth.LogoutEvents;
import resource.Resource;
import app.fieldagent.adapter.AmountTextWatcher;
import app.fieldagent.adapter.PhoneFocusChangeListener;
import app.fieldagent.adapter.RequestFormBinder;
import app.fieldagent.adapter.FloatRequestTypeListener;
import app.fieldagent.adapter.CashRequestTypeListener;
import androidx.lifecycle.Observer;
import logging.Logger;
import androidx.navigation.ActionOnlyNavDirections;
import app.data.seed.DataSeedTask;
import app.ui.loan.PastLoansFragment;
import steps.WizardStepFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FieldAgentUiObserver implements Observer {
    /**
     * Selects the branch in onChanged; kind 0 always throws, and any value other than 0 to 5 takes
     * the ID scan branch.
     */
    public final int kind;
    /**
     * The binder, view model or fragment the branch acts on; its required type depends on kind.
     */
    public final Object target;

    public FieldAgentUiObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        final int kind = this.kind;
        if (kind == 0) {
            // The collect cash screen's field agent load (kind 0) reads views that screen does not have: parked in FieldAgentUiObserverCollectCashPart.
            throw new IllegalStateException("collect cash field agent load: parked (see FieldAgentUiObserverCollectCashPart)");
        }
        // Rebinds the request rows to the emitted list. Rows are only ever added here, never
        // removed, so after a shorter list the extra rows from an earlier one stay in the
        // container as they were. With three rows and five requests, two rows are inflated and
        // appended before all five are bound.
        if (kind == 1) {
            final List<RequestFloatViewModel.RequestForm> requests = (List<RequestFloatViewModel.RequestForm>) value;
            Logger.log("AppSequence::FR: Refreshing requests %s", (requests != null) ? requests.size() : 0);
            final RequestFormBinder requestFormBinder = (RequestFormBinder) this.target;
            // The binder keeps the latest list, and the loops below read it back from the binder
            // rather than from the local value.
            requestFormBinder.fieldModels = requests;
            final ArrayList<RequestFormBinder.FormFieldsHolder> items = requestFormBinder.items;
            Logger.log("AppSequence::FR: drawing: views %d vs requests %s", items.size(), requestFormBinder.fieldModels.size());
            if (items.size() < requestFormBinder.fieldModels.size()) {
                // Each new row is inflated against the container without being attached, then
                // added to both items and the container, so items grows in step with the added
                // rows.
                for (int size = items.size(); size < requestFormBinder.fieldModels.size(); ++size) {
                    final LinearLayoutCompat container = requestFormBinder.container;
                    final RequestFormBinder.FormFieldsHolder formFieldsHolder = new RequestFormBinder.FormFieldsHolder(LayoutInflater.from(container.getContext()).inflate(2131558497, container, false));
                    items.add(formFieldsHolder);
                    container.addView(formFieldsHolder.root);
                }
            }
            // Every row up to the request count is rebound in full on each emission, so a row
            // reused for a different request has its hints, text, errors and listeners replaced.
            for (int index = 0; index < requestFormBinder.fieldModels.size(); ++index) {
                final RequestFormBinder.FormFieldsHolder holder = items.get(index);
                Logger.log("AppSequence::FR: drawing item: %d", index);
                final RequestFloatViewModel.RequestForm request = requestFormBinder.fieldModels.get(index);
                Logger.log("AppSequence::FR: drawing item: %s", request);
                holder.nameLayout.setHint(requestFormBinder.formatNumberedString(2132017245, index));
                holder.phoneInput.setText(request.name);
                holder.titleView.setText(requestFormBinder.formatNumberedString(2132018766, index));
                holder.amountLayout.setHint(requestFormBinder.formatNumberedString(2132017244, index));
                holder.phoneLayout.setHint(requestFormBinder.formatNumberedString(2132017246, index));
                final String typeError = request.typeError;
                // The hint line shows only for a non-empty type error; an empty string hides it
                // just as null does.
                if (typeError != null && !typeError.isEmpty()) {
                    holder.hintView.setText(request.typeError);
                    holder.hintView.setVisibility(View.VISIBLE);
                }
                else {
                    holder.hintView.setVisibility(View.GONE);
                }
                final String requestTotals = request.requestTotals;
                // Unlike the type error, an empty totals string is still shown.
                if (requestTotals != null) {
                    holder.labelView.setText(requestTotals);
                    holder.labelView.setVisibility(View.VISIBLE);
                }
                else {
                    holder.labelView.setVisibility(View.GONE);
                }
                // The error flags follow the messages, so a null message both clears the text and
                // turns the error state off.
                holder.nameLayout.setError(request.phoneNumberError);
                holder.amountLayout.setError(request.amountError);
                holder.nameLayout.setErrorEnabled(request.phoneNumberError != null);
                holder.amountLayout.setErrorEnabled(request.amountError != null);
                holder.typeGroup.setOnCheckedChangeListener(new CashRequestTypeListener(requestFormBinder, request));
                holder.nameInput.setOnFocusChangeListener(new PhoneFocusChangeListener(0, new ActionHandler2(9, request)));
                // A new task is built on every bind, but it only reaches a text watcher the first
                // time a row is bound. Later binds of that row keep the watcher and task created
                // for the first request.
                final DataSeedTask dataSeedTask = new DataSeedTask(6, request);
                // The amount watcher is attached only once per reused row
                if (holder.formState == null) {
                    final AmountTextWatcher formState = new AmountTextWatcher(dataSeedTask);
                    holder.formState = formState;
                    holder.amountInput.addTextChangedListener(formState);
                }
                holder.typeGroup.setOnCheckedChangeListener(new FloatRequestTypeListener(requestFormBinder, request));
                Logger.log("AppSequence::FR: drawing item: %d complete", index);
            }
            Logger.log("AppSequence::FR: drawing: views %d vs requests %s", items.size(), requestFormBinder.fieldModels.size());
            return;
        }
        // Filters the report list in place and then always republishes the resource, so
        // dashboardData also receives loading, failed and null values.
        if (kind == 2) {
            final Resource reportResource = (Resource) value;
            final FieldAgentReportViewModel fieldAgentReportViewModel = (FieldAgentReportViewModel) this.target;
            if (reportResource != null) {
                final DashboardEntity.ListResponse listResponse = (DashboardEntity.ListResponse) reportResource.data;
                // Filtering runs only on a finished, successful result that has data and a role
                // filter set; anything else passes through unchanged.
                if (listResponse != null && !reportResource.loading && !reportResource.isError() && fieldAgentReportViewModel.currentFilter != null) {
                    // Keep dashboards matching one of the user's roles, then those matching the user's position
                    final Set<String> userRoles = new HashSet<>(Arrays.asList(fieldAgentReportViewModel.currentFilter.split(",")));
                    final ArrayList<DashboardEntity> filtered = new ArrayList<>();
                    final List<DashboardEntity> dashboards = listResponse.getData();
                    Logger.log("SQ::Report:: userRoles: %s", userRoles);
                    if (dashboards != null) {
                        for (final DashboardEntity dashboardEntity : dashboards) {
                            for (final String role : dashboardEntity.getRoles()) {
                                Logger.log("SQ::Report:: dashboardRole: %s", role);
                                if (userRoles.contains(role)) {
                                    filtered.add(dashboardEntity);
                                    break;
                                }
                            }
                            // A dashboard already added for a role is skipped here because it is
                            // the last entry in filtered, so each dashboard appears at most once
                            // and the input order is kept. Example: with pageIndex 3, a dashboard
                            // whose roles all miss the filter but which has a position with id 3
                            // is added by this loop.
                            for (final Position dashboardPosition : dashboardEntity.getPositions()) {
                                Logger.log("SQ::Report:: dashboardPosition: %s", dashboardPosition);
                                if (dashboardPosition != null && fieldAgentReportViewModel.pageIndex == dashboardPosition.getId() && (filtered.isEmpty() || filtered.get(filtered.size() - 1) != dashboardEntity)) {
                                    filtered.add(dashboardEntity);
                                    break;
                                }
                            }
                        }
                        // Replaces the list inside the same response object, so the resource
                        // published below carries the filtered dashboards; a null dashboard list
                        // is left as it is.
                        listResponse.setData(filtered);
                    }
                }
            }
            fieldAgentReportViewModel.dashboardData.setValue(reportResource);
            return;
        }
        final int goneVisibility = 8;
        if (kind == 3) {
            final LogoutEvents.LogoutEvent event = (LogoutEvents.LogoutEvent) value;
            final AgentVerificationPinFragment agentVerificationPinFragment = (AgentVerificationPinFragment) this.target;
            // Only the LOGOUT event acts, and other events are ignored. The login screen is
            // started before the current activity finishes, and user data is cleared last.
            if (event == LogoutEvents.LogoutEvent.LOGOUT) {
                final Intent intent = new Intent(agentVerificationPinFragment.requireActivity(), LoginActivity.class);
                intent.setFlags(67108864);
                agentVerificationPinFragment.startActivity(intent);
                agentVerificationPinFragment.requireActivity().finish();
                agentVerificationPinFragment.authStateChangeViewModel.clearUserData();
            }
            return;
        }
        if (kind == 4) {
            final Resource stepResource = (Resource) value;
            final WizardStepFragment wizardStepFragment = (WizardStepFragment) this.target;
            int visibility;
            if (stepResource.loading) {
                visibility = View.VISIBLE;
            }
            else {
                visibility = goneVisibility;
            }
            wizardStepFragment.progressView.setVisibility(visibility);
            // Once loading ends, a non-null error is shown as a toast and logged, keeping the user
            // on this step; otherwise the stepper moves to the next step.
            if (!stepResource.loading) {
                if (stepResource.error != null) {
                    AppUtils.showToast(wizardStepFragment.requireContext(), stepResource.getMessage());
                    Logger.error("Error: %s", stepResource.getMessage());
                }
                else {
                    wizardStepFragment.stepper.next();
                }
            }
            return;
        }
        if (kind == 5) {
            final Resource loansResource = (Resource) value;
            final PastLoansFragment pastLoansFragment = (PastLoansFragment) this.target;
            int visibility;
            if (loansResource.loading) {
                visibility = 0;
            }
            else {
                visibility = goneVisibility;
            }
            pastLoansFragment.progressBar.setVisibility(visibility);
            // This check does not depend on loading, so a loading resource that also carries an
            // error shows both the progress bar and the toast.
            if (loansResource.error != null) {
                Toast.makeText(pastLoansFragment.requireContext(), loansResource.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reached by every kind other than 0 to 5. A loading result puts the screen in its loading
        // state, a successful one moves on, and anything else counts as a failed attempt.
        final Resource idResource = (Resource) value;
        final GmAfrimoneyCustomerRegPassportFrontStepFragment gmAfrimoneyCustomerRegPassportFrontStepFragment = (GmAfrimoneyCustomerRegPassportFrontStepFragment) this.target;
        if (idResource.loading) {
            gmAfrimoneyCustomerRegPassportFrontStepFragment.setLoadingState(true);
        }
        else if (idResource.success) {
            final IdEntity idEntity = (IdEntity) idResource.data;
            // With no ID data the view model is left unchanged, but the step still advances to the
            // passport back screen.
            if (idEntity != null) {
                gmAfrimoneyCustomerRegPassportFrontStepFragment.viewModel.nationalityLive.setValue(idEntity.getValidatedImageUrl());
                // Copies the parsed ID fields, together with the idType chosen on this screen,
                // into the view model through one chained entity.
                gmAfrimoneyCustomerRegPassportFrontStepFragment.viewModel.copyFromEntity(new AfrimoneyCustomerEntity().setIdImageBackUrl(idEntity.getValidatedImageUrl()).setAddress(idEntity.getAddress()).setExpiryDate(idEntity.getExpiryDate()).setIssueDate(idEntity.getIssueDate()).setDateOfBirth(idEntity.getDateOfBirth()).setIdType(gmAfrimoneyCustomerRegPassportFrontStepFragment.idType).setIdNumber(idEntity.getIdNumber()));
            }
            final ActionOnlyNavDirections navDirection = new ActionOnlyNavDirections(R.id.action_gm_afrimoney_customer_reg_step_passport_front_to_gm_afrimoney_customer_reg_step_passport_back);
            // The loading state is cleared before the step change is requested through the view
            // model.
            gmAfrimoneyCustomerRegPassportFrontStepFragment.setLoadingState(false);
            gmAfrimoneyCustomerRegPassportFrontStepFragment.viewModel.updateCurrentStep(gmAfrimoneyCustomerRegPassportFrontStepFragment.requireActivity(), navDirection);
        }
        else {
            // retryCount grows by one for each failed result. Nothing in this observer hides
            // statusText again, not even a later success.
            ++gmAfrimoneyCustomerRegPassportFrontStepFragment.retryCount;
            final String message = idResource.getMessage();
            gmAfrimoneyCustomerRegPassportFrontStepFragment.statusText.setText("Error: " + message);
            gmAfrimoneyCustomerRegPassportFrontStepFragment.statusText.setVisibility(View.VISIBLE);
            gmAfrimoneyCustomerRegPassportFrontStepFragment.setLoadingState(false);
        }
    }
}
