/*
 * Single LiveData observer that picks its behaviour from kind and casts target and each value to
 * the types that kind expects. Kind 0 passes a resource to a static handler on the transaction
 * overview activity, kind 1 reacts to logout events, kind 2 stores a location on a presenter, kind
 * 3 reads a key-value entity, kind 4 drives the PIN verification screen from a validation
 * resource, and any other kind wraps an agent entity in a successful resource. A kind paired with
 * the wrong target type fails with ClassCastException on the first change, not at construction.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.location.Location;
import android.widget.Toast;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;
import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;

import app.auth.LogoutEvents;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import logging.Logger;
import resource.Resource;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;

public final class ActionObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ActionObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Any kind outside 0 to 4 falls to default, so default's casts apply to unknown kinds too.
        switch (kind) {
            case 0:
                AfrimoneyTransactionOverviewActivity.onTransactionResult((AfrimoneyTransactionOverviewActivity) this.target, (Resource) value);
                break;
            case 1: {
                LogoutEvents.LogoutEvent event = (LogoutEvents.LogoutEvent) value;

                MainActivity activity = (MainActivity) this.target;
                // Other logout events are ignored. FLAG_ACTIVITY_CLEAR_TOP removes activities
                // above an existing login activity in the task, and finish() only schedules the
                // close, so authViewModel is still reachable for clearUserData afterwards.
                if (event == LogoutEvents.LogoutEvent.LOGOUT) {

                    Intent activityIntent = new Intent(activity, LoginActivity.class);
                    activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(activityIntent);
                    activity.finish();
                    activity.authViewModel.clearUserData();
                }

                break;
            }
            case 2: {
                Location location = (Location) value;
                EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) this.target;
                // Overwrites the previous fix; a null value is stored as is.
                presenter.lastLocation = location;
                break;
            }
            case 3: {
                KeyValueEntity entity = (KeyValueEntity) value;

                FieldVisitViewModel fieldVisitViewModel = (FieldVisitViewModel) this.target;
                String showStatusVal;
                if (entity != null) {
                    showStatusVal = entity.getValue();
                    showStatusVal.equals("show");
                }
                break;
            }
            case 4: {
                Resource<Object> pinResourceResponse = (Resource<Object>) value;

                AgentVerificationPinFragment fragment = (AgentVerificationPinFragment) this.target;
                // Loading is checked before success, so a resource flagged both ways shows the
                // dialog; anything neither loading nor successful takes the error branch.
                if (pinResourceResponse.isLoading) {
                    Logger.debug("ZenrorexSequence: AgentVerificationPinFragment submitPin().validatePin() loading...");

                    fragment.loadingDialog.show(fragment.getResources().getString(2132018984), false);
                } else if (pinResourceResponse.isSuccess) {
                    Logger.debug("ZenrorexSequence: AgentVerificationPinFragment submitPin().validatePin() response OK");
                    fragment.loadingDialog.dismiss();

                    Object pinEntity = pinResourceResponse.data;
                    // A null payload or a false status both count as a wrong PIN and keep the user
                    // on this screen with a short toast.
                    if (pinEntity != null && ((AfrimoneyChangePinEntity) pinEntity).getStatus()) {

                        Logger.debug("ZenrorexSequence: AgentVerificationPinFragment submitPin().validatePin() navigating to agent home page");

                        fragment.navigateToActivity2();
                    } else {
                        Logger.debug("ZenrorexSequence: AgentVerificationPinFragment submitPin().validatePin() response = %s", String.valueOf(pinEntity));
                        Toast.makeText(fragment.getContext(), "Pin is incorrect. " + "Kindly try again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Logger.error("ZenrorexSequence: AgentVerificationPinFragment submitPin().validatePin() error occurred while validating pin. Response : %s", pinResourceResponse.getMessage());
                    // Both non-loading branches dismiss the dialog shown by the loading branch.
                    fragment.loadingDialog.dismiss();
                    Toast.makeText(fragment.getContext(), "Error: " + pinResourceResponse.getMessage(), Toast.LENGTH_LONG).show();

                }
                break;
            }
            default: {
                AgentEntity agent = (AgentEntity) value;
                MutableLiveData callback = (MutableLiveData) this.target;
                // setValue is allowed here because LiveData observers are called on the main
                // thread.
                callback.setValue(Resource.success(agent));
                break;
            }
        }
    }
}
