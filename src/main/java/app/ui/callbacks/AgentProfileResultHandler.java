/*
 * A single LiveData observer type serves several unrelated screens. The int kind picks a branch in
 * onChanged, and target is the screen or service that branch updates, cast to the type that branch
 * expects. Kind 0 fills in an agent's name and photo. Kind 1 records a new location and then
 * either checks in or first loads the current user. Kind 2 loads an issue-cash threshold, kind 3
 * stores an agent for a loan form, kind 4 drives a float request's loader and result dialogs, and
 * any other kind handles an ID-document scan during customer registration. The target must match
 * its kind, or the cast throws ClassCastException when the first value arrives.
 */
package app.ui.callbacks;

import android.view.View;
import android.location.Location;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.IdEntity;
import com.zenrorex.zenrorex.data.db.entity.PaginatedServerResponse;
import com.zenrorex.zenrorex.data.db.entity.ThresholdEntity;
import com.zenrorex.zenrorex.service.LocationUpdateService;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportDataStepFragment;

import java.util.List;

import app.media.ImageLoader;
import helpers.LoaderUtil;
import logging.Logger;
import androidx.lifecycle.Observer;
import app.customerreg.wizard.IdTypeRequest;
import androidx.navigation.NavOptions;
import app.ui.LoanApplicationFragment;
import resource.Resource;
import dialogs.StatusDialogModel;
import android.net.Uri;

public final class AgentProfileResultHandler implements Observer {
    /**
     * Chooses the branch taken in onChanged; every value other than 0 to 4 goes to the default
     * branch.
     */
    public final int kind;
    /**
     * Receives the update; its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;

    public AgentProfileResultHandler(int kind, Object val) {
        this.kind = kind;
        this.target = val;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                AgentEntity agentEntity = (AgentEntity) obj;
                ActionListFragment actionListFragment = (ActionListFragment) obj2;
                // Nothing is drawn unless the fragment has a view model and is still attached to
                // an activity; a failed guard only logs.
                if (!(actionListFragment.profileViewModel == null || actionListFragment.getActivity() == null)) {
                    Logger.debug("KYC.Sequence: reports: profileWizardViewModel != null");
                    if (agentEntity != null) {
                        Logger.debug("Inflating profile view for agent");
                        actionListFragment.nameView.setText(agentEntity.getAgentName());
                        Uri profilePhotoUri = agentEntity.getProfilePhotoUri();
                        // With no photo URI, the name is still shown and the avatar view is left
                        // as it was.
                        if (profilePhotoUri != null) {
                            ImageLoader.load(profilePhotoUri, actionListFragment.avatarView);
                            return;
                        }
                        return;
                    }
                    Logger.debug("KYC.Sequence: actionListFragment: agentEntity == null");
                    return;
                }
                Logger.debug("KYC.Sequence: actionListFragment: profileWizardViewModel == null");
                return;
            case 1:
                Location location = (Location) obj;
                LocationUpdateService locationUpdateService = (LocationUpdateService) obj2;
                // The fix is stored on the service first, whichever branch follows.
                locationUpdateService.lastLocation = location;
                Logger.debug(">>> Location. New location. Lat: %s, lng: %s", location.getLatitude(), location.getLongitude());
                // With no cached user, or one that is not a field agent, the user is observed
                // through FloatResultHandler kind 1, which caches it and sends the check-in only
                // for a field agent. Each location that arrives while this condition holds
                // registers one more such observer.
                if (locationUpdateService.currentUser == null || !locationUpdateService.isFieldAgent()) {
                    locationUpdateService.sessionStore.getMeEntity().observe(locationUpdateService, new FloatResultHandler(1, locationUpdateService));
                    return;
                } else {
                    locationUpdateService.sendCheckIn();
                    return;
                }
            case 2:
                Resource resource = (Resource) obj;
                FieldAgentIssueCashFragment fieldAgentIssueCashFragment = (FieldAgentIssueCashFragment) obj2;
                LoaderUtil loaderUtil = fieldAgentIssueCashFragment.loadingDialog;
                boolean z = resource.loading;
                String string = fieldAgentIssueCashFragment.getString(2132018668);
                loaderUtil.getClass();
                // The loader shows only while loading and while the message string is non-null;
                // any other state, including a result or an error, dismisses it.
                if (!z || string == null) {
                    loaderUtil.dismiss();
                } else {
                    loaderUtil.show(string, false);
                }
                Object t = resource.data;
                if (t != null) {
                    PaginatedServerResponse paginatedServerResponse = (PaginatedServerResponse) t;
                    if (paginatedServerResponse.getData() != null) {
                        List data = paginatedServerResponse.getData();
                        // Only the first entry of the page is used. An empty page sets threshold
                        // to null but still marks it loaded, so updateThresholdWarning runs in
                        // both cases. A null list returns before thresholdLoaded is set.
                        fieldAgentIssueCashFragment.threshold = data.isEmpty() ? null : (ThresholdEntity) data.get(0);
                        fieldAgentIssueCashFragment.thresholdLoaded = true;
                        fieldAgentIssueCashFragment.updateThresholdWarning();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AgentEntity agentEntity2 = (AgentEntity) obj;
                LoanApplicationFragment loanApplicationFragment = (LoanApplicationFragment) obj2;
                // The agent is stored as delivered, null included, and the progress view is hidden
                // either way.
                loanApplicationFragment.agent = agentEntity2;
                Logger.debug("OperataSequence: LoanApplicationFragmentOne.getProfile(%s) SUCCESS", agentEntity2);
                loanApplicationFragment.progressView.setVisibility(View.GONE);
                return;
            case 4:
                Resource resource2 = (Resource) obj;
                FloatRequestFragment floatRequestFragment = (FloatRequestFragment) obj2;
                floatRequestFragment.getClass();
                // The states are checked in order. Loading shows the loader. Success dismisses it
                // and shows a success dialog. Anything else dismisses it and shows a failure
                // dialog that carries the resource's message.
                if (resource2.loading) {
                    String string2 = floatRequestFragment.getString(2132018668);
                    floatRequestFragment.requestLoader.show(string2, false);
                    return;
                } else if (resource2.success) {
                    floatRequestFragment.requestLoader.dismiss();
                    FloatCashEntity floatCashEntity = (FloatCashEntity) resource2.data;
                    StatusDialogModel statusDialogModel = new StatusDialogModel(StatusAct.AGENT_REQUEST_FLOAT, floatRequestFragment.getString(2132018987), floatRequestFragment.getString(2132018781), floatRequestFragment.getString(2132019051));
                    // The NavOptions pop the back stack up to and including a fixed destination id
                    // and set slide-in and slide-out animations for the enter, exit, pop-enter and
                    // pop-exit transitions.
                    floatRequestFragment.progressDialog.showSuccess(statusDialogModel, new NavOptions(false, false, 2131362150, true, false, com.zenrorex.zenrorex.R.anim.slide_in_right, com.zenrorex.zenrorex.R.anim.slide_out_left, com.zenrorex.zenrorex.R.anim.slide_in_left, com.zenrorex.zenrorex.R.anim.slide_out_right));
                    return;
                } else {
                    floatRequestFragment.requestLoader.dismiss();
                    StatusDialogModel statusDialogModel2 = new StatusDialogModel(StatusAct.AGENT_REQUEST_FLOAT, floatRequestFragment.getString(2132017887), floatRequestFragment.getString(2132018773), resource2.getMessage());
                    floatRequestFragment.progressDialog.showFailure(statusDialogModel2);
                    return;
                }
            default:
                Resource resource3 = (Resource) obj;
                GmAfrimoneyCustomerRegPassportDataStepFragment gmAfrimoneyCustomerRegPassportDataStepFragment = (GmAfrimoneyCustomerRegPassportDataStepFragment) obj2;
                gmAfrimoneyCustomerRegPassportDataStepFragment.getClass();
                boolean z2 = resource3.loading;
                // While loading, only the loading state is set; no other field changes.
                if (z2) {
                    gmAfrimoneyCustomerRegPassportDataStepFragment.setLoadingState(true);
                    return;
                }
                boolean z3 = resource3.success;
                if (z3) {
                    IdEntity idEntity = (IdEntity) resource3.data;
                    // A success with no IdEntity skips the copy but still ends loading and shows
                    // the ID-type dialog.
                    if (idEntity != null) {
                        gmAfrimoneyCustomerRegPassportDataStepFragment.viewModel.validatedImageUrlLive.setValue(idEntity.getValidatedImageUrl());
                        // The scanned fields go into a fresh customer entity, together with the
                        // fragment's own idType. The validated image URL becomes both the live
                        // preview value and the front ID image URL.
                        gmAfrimoneyCustomerRegPassportDataStepFragment.viewModel.copyFromEntity(new AfrimoneyCustomerEntity().setIdImageFrontUrl(idEntity.getValidatedImageUrl()).setAddress(idEntity.getAddress()).setExpiryDate(idEntity.getExpiryDate()).setIssueDate(idEntity.getIssueDate()).setDateOfBirth(idEntity.getDateOfBirth()).setIdType(gmAfrimoneyCustomerRegPassportDataStepFragment.idType).setIdNumber(idEntity.getIdNumber()));
                    }
                    String idType = gmAfrimoneyCustomerRegPassportDataStepFragment.idType;
                    IdTypeRequest idTypeRequest = new IdTypeRequest(idType);
                    gmAfrimoneyCustomerRegPassportDataStepFragment.setLoadingState(false);
                    gmAfrimoneyCustomerRegPassportDataStepFragment.viewModel.showDialog(gmAfrimoneyCustomerRegPassportDataStepFragment.requireActivity(), idTypeRequest);
                    return;
                }
                // Any result that is neither loading nor success counts as one failed attempt. The
                // message is then shown as "Error: " followed by the resource message.
                gmAfrimoneyCustomerRegPassportDataStepFragment.retryCount++;
                String c = resource3.getMessage();
                gmAfrimoneyCustomerRegPassportDataStepFragment.statusText.setText("Error: " + c);
                gmAfrimoneyCustomerRegPassportDataStepFragment.statusText.setVisibility(View.VISIBLE);
                gmAfrimoneyCustomerRegPassportDataStepFragment.setLoadingState(false);
                return;
        }
    }
}
