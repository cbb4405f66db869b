/*
 * Acts as a LiveData observer for three screens, with type choosing the screen. With 0 it reacts
 * to logout events for the home activity, and with 1 it logs the size of a telco list. Any other
 * value drives the ID-back step of the customer registration wizard from a Resource's loading,
 * success or error state. The observed value arrives untyped and is cast per branch, so each
 * instance must observe data of the matching type.
 */
package app.fieldagent.support;

import android.view.View;
import android.content.Intent;
import android.widget.TextView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.IdEntity;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdBackStepFragment;

import java.util.List;

import logging.Logger;
import telco.Telco;
import androidx.lifecycle.Observer;
import app.auth.LogoutEvents;
import androidx.navigation.ActionOnlyNavDirections;
import resource.Resource;

public final class ResultCallback implements Observer {
    // Selects which of the observers this instance acts as.
    public final int type;
    /**
     * Activity or fragment the branch acts on; branch 1 does not read it.
     */
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LogoutEvents.LogoutEvent logoutEvent = (LogoutEvents.LogoutEvent) obj;
                LogoutEvents.LogoutEvent logoutEvent2 = LogoutEvents.LogoutEvent.LOGOUT;
                FieldAgentHomeActivity fieldAgentHomeActivity = (FieldAgentHomeActivity) this.target;
                // Only LOGOUT acts: user data is cleared first, then the login screen starts and
                // this activity finishes, so it leaves the back stack.
                if (logoutEvent == logoutEvent2) {
                    fieldAgentHomeActivity.authStateChangeViewModel.clearUserData();
                    Intent intent = new Intent(fieldAgentHomeActivity, LoginActivity.class);
                    intent.setFlags(67108864);
                    fieldAgentHomeActivity.startActivity(intent);
                    fieldAgentHomeActivity.finish();
                    return;
                }
                // Any other event leaves the activity as it is.
                int i = FieldAgentHomeActivity.ZERO;
                fieldAgentHomeActivity.getClass();
                return;
            case 1:
                List list = (List) obj;
                // Null and empty lists are skipped; a list of 3 logs "3 telcos found" and then
                // reads the first entry's id.
                if (list != null && list.size() > 0) {
                    Logger.log("AfrimoneyReportsFragment.getTelcos: %s telcos found", Integer.valueOf(list.size()));
                    ((Telco) list.get(0)).getId();
                    return;
                }
                return;
            default:
                Resource resource = (Resource) obj;
                final GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment = (GmAfrimoneyCustomerRegEcowasIdBackStepFragment) this.target;
                gmAfrimoneyCustomerRegEcowasIdBackStepFragment.getClass();
                // Loading takes precedence: it turns on the loading state and returns before
                // success or error is checked.
                if (resource.loading) {
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.setLoadingState(true);
                    return;
                } else if (resource.success) {
                    IdEntity idEntity = (IdEntity) resource.data;
                    // Success with null data skips the copy but still ends loading and advances
                    // the wizard.
                    if (idEntity != null) {
                        CustomerRegWizardGmAfricellViewModel customerRegWizardGmAfricellViewModel = gmAfrimoneyCustomerRegEcowasIdBackStepFragment.viewModel;
                        String validatedImageUrl = idEntity.getValidatedImageUrl();
                        // idExpiryLive receives the validated image URL.
                        customerRegWizardGmAfricellViewModel.idExpiryLive.setValue(validatedImageUrl);
                        AfrimoneyCustomerEntity afrimoneyCustomerEntity = new AfrimoneyCustomerEntity();
                        String nationality = idEntity.getNationality();
                        String str = "GM";
                        // The code "GM" is kept only for the exact string "GAMBIAN"; null, any
                        // other text or other letter case gives null.
                        if (nationality == null || !nationality.equals("GAMBIAN")) {
                            str = null;
                        }
                        // The entity is filled through chained setters with the nationality code,
                        // the validated image as back-side URL and the address, then copied into
                        // the view model.
                        gmAfrimoneyCustomerRegEcowasIdBackStepFragment.viewModel.copyFromEntity(afrimoneyCustomerEntity.setNationality(str).setIdImageBackUrl(idEntity.getValidatedImageUrl()).setAddress(idEntity.getAddress()));
                    }
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.setLoadingState(false);
                    ActionOnlyNavDirections actionArgs = new ActionOnlyNavDirections(R.id.actionIdFrontStepFragmentToIdBackStepFragment);
                    CustomerRegWizardGmAfricellViewModel customerRegWizardGmAfricellViewModel2 = gmAfrimoneyCustomerRegEcowasIdBackStepFragment.viewModel;
                    // updateCurrentStep receives the activity and this fixed action to move the
                    // wizard on.
                    customerRegWizardGmAfricellViewModel2.updateCurrentStep(gmAfrimoneyCustomerRegEcowasIdBackStepFragment.requireActivity(), actionArgs);
                    return;
                } else {
                    // On failure the title shows, for example, "Error: timeout" ("Error: null"
                    // when there is no message), loading ends, and errorCount grows by one per
                    // failed result.
                    String message = resource.getMessage();
                    TextView textView = gmAfrimoneyCustomerRegEcowasIdBackStepFragment.titleView;
                    textView.setText("Error: " + message);
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.titleView.setVisibility(View.VISIBLE);
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.setLoadingState(false);
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.errorCount++;
                    return;
                }
        }
    }
}
