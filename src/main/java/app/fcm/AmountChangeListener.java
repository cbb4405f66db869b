/*
 * Another callback bundle keyed by one shared target. It handles the result returned to the
 * float-exchange activity, cancels a scheduled future when a task completes, reports a
 * passport-step error, reloads current loans, uploads a picked remittance image, and reads form
 * fields through getValue. Only getValue looks at kind; every other method casts target to the
 * single type it expects. An instance must therefore be registered only under the interface that
 * matches its target.
 */
package app.fcm;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.camera.CameraFeature;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.ui.loan.CurrentLoansFragment;
import app.util.EditTextReader;
import app.view.ViewUtils;
import app.binding.ProfileWizardBinding;
import logging.Logger;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportDataStepFragment;
import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledFuture;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

public final class AmountChangeListener implements OnCompleteListener, ActivityResultCallback, ValueSource2, SwipeRefreshLayout.OnRefreshListener, CameraFeature.CameraFeatureCallback {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    public final Object target;

    public AmountChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult result_ = (ActivityResult) result;
        int FX_SUCCESS = FloatExchangeWizardActivity.DEFAULT_STEP;
        FloatExchangeWizardActivity this_ = (FloatExchangeWizardActivity) target;
        // Only result code -1 (Activity.RESULT_OK) with a non-null Intent is processed; any other
        // code, or a missing Intent, is ignored silently.
        if (result_.getResultCode() == -1) {
            Intent data = result_.getData();
            if (data != null) {
                try {
                    String serverResponse = this_.showSessionMessages(data);
                    String namePattern = this_.buildMessagePattern(Boolean.TRUE);
                    // The response text is matched against a pattern built by the activity, first
                    // for the agentName group and, when that gives null, for agentID. For example,
                    // a response that matches only agentID still counts as success.
                    String clientName = ViewUtils.matchNamedGroup(serverResponse, "agentName", namePattern);
                    if (clientName == null) {
                        clientName = ViewUtils.matchNamedGroup(serverResponse, "agentID", namePattern);
                    }
                    // A null or empty name counts as failure. The response is shown in a dialog
                    // and in a toast, and FX_FAILED_05 is logged with the response under
                    // lastMessage. If put threw, the event would still be logged, with an empty
                    // payload.
                    if (TextUtils.isEmpty(clientName)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this_);
                        builder.setMessage(serverResponse);
                        builder.setPositiveButton(2132018522, null);
                        builder.show();
                        Toast.makeText(this_, this_.getString(2132017851, serverResponse), Toast.LENGTH_SHORT).show();
                        String USSDString = "FX_FAILED_05";
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("lastMessage", serverResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        this_.logEvent(USSDString, payload);
                    } else {
                        // On success, FX_SUCCESS_05 is logged with no payload and the wizard moves
                        // to its next step.
                        this_.logEvent("FX_SUCCESS_05", null);
                        Logger.info(">>> Client name: %s", clientName);
                        this_.next();
                    }
                } catch (Exception e) {
                    Toast.makeText(this_, "Cannot proceed", Toast.LENGTH_SHORT).show();

                    AlertDialog.Builder builder = new AlertDialog.Builder(this_);
                    builder.setMessage("Cannot proceed");
                    builder.setPositiveButton(2132018522, null);
                    builder.show();
                    this_.logEvent("FX_FAILED_05", null);
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Cancels the scheduled future once the task completes, whatever the outcome. Passing false
     * leaves an already running execution to finish instead of interrupting it.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void onError(Exception e) {
        // Clears the loading state first so the step can be used again. The exception goes only to
        // the log, and the user sees a generic toast.
        GmAfrimoneyCustomerRegPassportDataStepFragment this_ = (GmAfrimoneyCustomerRegPassportDataStepFragment) target;
        this_.setLoadingState(false);
        Logger.error(e);
        Toast.makeText(this_.requireContext(), "Error occurred!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        // Every pull-to-refresh gesture triggers a full loadLoans call on the fragment.
        CurrentLoansFragment currentLoansFragment = (CurrentLoansFragment) target;
        currentLoansFragment.loadLoans();
    }


    @Override
    public Object getValue() {
        // Kind 3 returns the checked radio button's id as text, or an empty string when none is
        // checked (-1); for example, a checked button with id 42 yields "42". Kind 4 returns the
        // display name, kinds 5 and 6 read the location and amount fields, and any other kind
        // reads the customer-details gender field.
        switch (kind) {
            case 3:
                EzeeMoneyAgentDiscoveryPresenter agentDiscoveryPresenter = (EzeeMoneyAgentDiscoveryPresenter) target;
                ProfileWizardBinding profileWizardBinding = agentDiscoveryPresenter.binding;
                Intrinsics.checkNotNull(profileWizardBinding);
                RadioGroup radioGroup = profileWizardBinding.typeGroup;
                if (radioGroup.getCheckedRadioButtonId() == -1) {
                    return "";
                } else {
                    return String.valueOf(radioGroup.getCheckedRadioButtonId());
                }
            case 4:
                AgentDiscoveryImpl discoveryImpl = (AgentDiscoveryImpl) target;
                return discoveryImpl.getDisplayName();
            case 5:
                FieldAgentAgentDiscoveryFragment agentDiscoveryFragment = (FieldAgentAgentDiscoveryFragment) target;
                EditText editText = agentDiscoveryFragment.regionInput;
                return EditTextReader.read(editText);
            case 6:
                FieldAgentIssueCashFragment fieldAgentIssueCashFragment = (FieldAgentIssueCashFragment) target;
                EditText editText2 = fieldAgentIssueCashFragment.amountInput;
                return EditTextReader.read(editText2);
            default:
                GmAfrimoneyCustomerRegCustomerDetailsStepFragment customerDetailsStepFragment = (GmAfrimoneyCustomerRegCustomerDetailsStepFragment) target;
                return customerDetailsStepFragment.genderInput.getText().toString();
        }
    }
}
