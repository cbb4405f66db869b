/*
 * Observes LiveData for several screens through one Observer. The integer kind picks the branch
 * and target is cast to the screen it updates, while data is cast per branch, so kind, target and
 * emitted type must match. Branches refresh text and images or fill form fields. When an exchange
 * is confirmed, a branch builds the transaction overview intent and launches it.
 */
package app.ui.callbacks;

import android.view.View;
import android.content.Intent;
import android.net.Uri;

import app.mobilemoney.AfricellTransactionBackend;
import ui.fieldagent.form.Action;
import resource.Resource;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;
import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import timber.log.Timber;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {

    /**
     * Any value not listed is handled as the passport capture case, which expects a Uri.
     */
    public final int kind; // 0=balance, 1=confirmExchange, 2=agentStatus, 3=customerData, other=passportCapture

    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0: {
                String balanceString = (String) data;
                ActionListFragment f = (ActionListFragment) target;
                // Shows the loading string until a non-null balance arrives.
                f.phoneView.setText(balanceString == null ? f.getResources().getString(R.string.loading) : balanceString);
                break;
            }
            case 1: {
                Boolean confirmed = (Boolean) data;
                FloatExchangeWizardActivity activity = (FloatExchangeWizardActivity) target;
                // Only a true confirmation acts; false leaves the activity unchanged.
                if (confirmed.booleanValue()) {
                    activity.transferType = Action.FLOAT_EXCHANGE;
                    LinkedHashMap<String, String> extras = new LinkedHashMap<>();
                    new ArrayList<>();
                    // The receiver extras depend on the sending telco code. One code adds a reason
                    // and a receiver phone, another adds a receiver agent id and name, and any
                    // other code adds neither.
                    if (activity.exchangeRequest.getSendingTelco().equals("UG_MTN")) {
                        extras.put("reason", "Float exchange");
                        extras.put("receiverPhone", activity.exchangeRequest.getAgentId());
                    } else if (activity.exchangeRequest.getSendingTelco().equals("UG_AIRTEL")) {
                        extras.put("receiverAgentId", activity.exchangeRequest.getAgentId());
                        extras.put("receiverName", activity.exchangeRequest.getReceiverName());
                    }
                    extras.put("sendingTelco", activity.exchangeRequest.getFriendlySendingTelcoName());
                    extras.put("receivingTelco", activity.exchangeRequest.getFriendlyReceivingTelcoName());
                    // Fee and total are sent as String.valueOf text; the logged amount equals the
                    // amount extra.
                    extras.put("fee", String.valueOf(activity.exchangeRequest.getFee()));
                    Timber.d(">>> Amount: %s", String.valueOf(activity.exchangeRequest.getTotal()));
                    extras.put("amount", String.valueOf(activity.exchangeRequest.getTotal()));
                    // setNetwork returns the backend whose context and network build the overview
                    // intent.
                    AfricellTransactionBackend backend = activity.transactionBackend.setNetwork(activity.exchangeRequest.getSendingTelco());
                    Intent overview = new Intent(backend.context, AfrimoneyTransactionOverviewActivity.class);
                    overview.putExtra("act", Action.FLOAT_EXCHANGE);
                    overview.putExtra("network", backend.network);
                    Set<Map.Entry<String, String>> entrySet = extras.entrySet();
                    // LinkedHashMap keeps insertion order, so the extras are added in the order
                    // they were put, each as a String.
                    for (Map.Entry<String, String> entry : entrySet) {
                        overview.putExtra(entry.getKey(), entry.getValue());
                    }
                    // The overview is launched through the activity's settingsLauncher, so its
                    // result returns to that launcher's callback.
                    activity.settingsLauncher.launch(overview);
                }
                break;
            }
            case 2: {
                Resource resource = (Resource) data;
                FieldAgentTransactionsFragment f = (FieldAgentTransactionsFragment) target;
                // Updates the banner and header only for a successful resource with data; any
                // other state leaves the screen unchanged.
                if (resource.success && resource.data != null) {
                    FieldAgentEntity entity = (FieldAgentEntity) resource.data;
                    f.agentBanner.setAgentName(entity.getName());
                    f.agentBanner.setPhotoUri(entity.getProfilePhotoUri());
                    f.header.setTitle(f.getString(R.string.africell_issue_menu_manage_cash));
                }
                break;
            }
            case 3: {
                AfrimoneyCustomerEntity entity = (AfrimoneyCustomerEntity) data;
                GmAfrimoneyCustomerRegCustomerDetailsStepFragment f = (GmAfrimoneyCustomerRegCustomerDetailsStepFragment) target;
                f.firstNameInput.setText(entity.getFirstName());
                f.lastNameInput.setText(entity.getLastName());
                // The id number goes into middleNameInput, which the customer details step reads
                // back as the national id.
                f.middleNameInput.setText(entity.getIdNumber());
                break;
            }
            default: {
                Uri resource = (Uri) data;
                GmAfrimoneyCustomerRegPassportFrontStepFragment f = (GmAfrimoneyCustomerRegPassportFrontStepFragment) target;
                // The thumbnail is set and capture re-enabled even for a null Uri. A non-null Uri
                // offers a retake and shows submit; null restores the capture label and hides
                // submit.
                f.cameraComponent.setThumbnail(resource);
                f.captureButton.setEnabled(true);
                if (resource != null) {
                    f.captureButton.setText(R.string.retake_image);
                    f.submitButton.setVisibility(View.VISIBLE);
                } else {
                    f.captureButton.setText(R.string.customer_reg_capture_passport_camera);
                    f.submitButton.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
