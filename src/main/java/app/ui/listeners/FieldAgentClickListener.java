/*
 * Routes clicks for several screens by a kind code, casting the stored target to the screen each
 * code expects. Most branches navigate, trim text or request a permission, while kind 1 runs the
 * whole cash collection submit. That branch first makes sure the field agent is loaded, then
 * validates the form and checks the signatures and the source account in a fixed order. Only when
 * all of these pass does it build the float cash record and save it through the transactions view
 * model. A failed validation attaches a text watcher to the inputs, and the listener keeps that
 * watcher in a field so the next failed click can detach it before attaching a new one.
 */
package app.ui.listeners;

import app.fcm.ActionHandler2;
import handlers.ValidationErrorHandler;

import androidx.activity.result.ActivityResultLauncher;
import app.util.EditTextReader;
import kotlin.jvm.internal.Intrinsics;
import form.validation.FieldRuleHolder;
import form.validation.FormValidator;
import form.validation.RequiredFieldRule;
import logging.Logger;
import app.fieldagent.support.BalanceTextWatcher;
import screens.AgentDataObserver;
import app.offline.CallbackAdapter;
import app.util.RoleUtils;
import androidx.navigation.ActionOnlyNavDirections;
import handlers.ValidationListener;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDirection;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.pin.PinEntryActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class FieldAgentClickListener implements View.OnClickListener {

    /**
     * Branch selector; 0 to 3 are distinct cases and any other value requests the camera
     * permission.
     */
    public final int kind;

    public final Object target;

    /**
     * Watcher attached after the last failed validation; null until validation first fails on this
     * listener instance.
     */
    private BalanceTextWatcher balanceWatcher;

    public FieldAgentClickListener(int kind, Object target) {

        this.kind = kind;

        this.target = target;

    }

    @Override

    public final void onClick(View view) {

        switch (this.kind) {

            case 0:

                EzeeMoneyLoginFragment loginFragment = (EzeeMoneyLoginFragment) this.target;

                // Fails fast on a null target before navigating.
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");

                RoleUtils.findNavController(loginFragment).navigate(2131361930, null, null);

                return;

            case 1:

                FieldAgentCollectCashFragment frag = (FieldAgentCollectCashFragment) this.target;

                // With no field agent loaded yet, the click only starts observing the field agent
                // data; nothing is validated or saved on this click.
                if(frag.fieldAgent == null){

                    frag.fieldAgentViewModel.getFieldAgent().observe(frag.getViewLifecycleOwner(), new AgentDataObserver(0, frag));

                }else {

                    // When signatures are not required, both signature URLs are blanked before the
                    // checks run.
                    if(!frag.transactionsViewModel.isSignatureRequired()){

                        frag.floatCash.setToAccountSignatureUrl("");

                        frag.floatCash.setFromAccountSignatureUrl("");

                    }

                    FieldAgentTransactionsViewModel viewModel = frag.transactionsViewModel;

                    frag.requireContext();

                    // Both fields use a required rule, and the phone field also gets a holder
                    // whose validator is the view model's phone utility. Each field has a success
                    // callback and an error handler bound to its own input layout.
                    FormValidator validator = new FormValidator();

                    RequiredFieldRule phoneRule = new RequiredFieldRule<>("Please enter valid phone number");

                    FieldRuleHolder phoneNumberRule = new FieldRuleHolder();

                    phoneNumberRule.validator = viewModel.phoneUtil;

                    validator.addField("agent_phone_number", phoneRule, phoneNumberRule);

                    validator.addField("cash_received", new RequiredFieldRule<>("Please enter cash received"));

                    validator.setCallbacks("agent_phone_number", new ValidationListener(5, frag), new ValidationErrorHandler(7, frag.phoneInputLayout));

                   validator.setCallbacks("cash_received", new CallbackAdapter(2, frag), new ValidationErrorHandler(7, frag.amountInputLayout));

                    if (!validator.validate()) {

                        Toast.makeText(frag.getActivity(), "Please correct errors", Toast.LENGTH_SHORT).show();

                        // The new watcher wraps the validator, so later edits in the inputs rerun
                        // its error handling.
                        BalanceTextWatcher callBack = new BalanceTextWatcher(1, new ValidationErrorHandler(2, validator));

                        // Detaching the previous watcher first keeps repeated failed clicks from
                        // stacking watchers on the same fields.
                        if (this.balanceWatcher != null) {

                            frag.phoneEditText.removeTextChangedListener(this.balanceWatcher);

                            frag.amountEditText.removeTextChangedListener(this.balanceWatcher);

                            frag.referenceEditText.removeTextChangedListener(this.balanceWatcher);

                            frag.amountEditText.removeTextChangedListener(this.balanceWatcher);

                            frag.dateEditText.removeTextChangedListener(this.balanceWatcher);

                        }

                        this.balanceWatcher = callBack;

                        frag.phoneEditText.addTextChangedListener(callBack);

                        frag.amountEditText.addTextChangedListener(callBack);

                        frag.referenceEditText.addTextChangedListener(callBack);

                        frag.amountEditText.addTextChangedListener(callBack);

                        frag.dateEditText.addTextChangedListener(callBack);

                    } else if (frag.cashCollectionEnabled && frag.fromSignature.getSignaturePad().isEmpty()) {

                        // The signature checks apply only when cash collection is enabled, and
                        // they run in this order: source pad drawn, source signature uploaded,
                        // destination pad drawn, destination signature uploaded. The first failure
                        // shows a toast and marks that signature view, and the later checks are
                        // skipped.
                        Toast.makeText(frag.requireContext(), frag.getString(2132017289), Toast.LENGTH_LONG).show();

                        frag.fromSignature.setError(frag.getString(2132017267));

                    }  else if (frag.cashCollectionEnabled && (frag.floatCash.getFromAccountSignatureUrl() == null || frag.floatCash.getFromAccountSignatureUrl().isEmpty())) {

                        Toast.makeText(frag.requireContext(), frag.getString(2132017288), Toast.LENGTH_LONG).show();

                        frag.fromSignature.setError(frag.getString(2132017288));

                    }  else if (frag.cashCollectionEnabled && frag.toSignature.getSignaturePad().isEmpty()) {

                        Toast.makeText(frag.requireContext(), frag.getString(2132019032), Toast.LENGTH_LONG).show();

                        frag.toSignature.setError(frag.getString(2132019029));

                    }  else if (frag.cashCollectionEnabled && (frag.floatCash.getToAccountSignatureUrl() == null || frag.floatCash.getToAccountSignatureUrl().isEmpty())) {

                        Toast.makeText(frag.requireContext(), frag.getString(2132019031), Toast.LENGTH_LONG).show();

                        frag.toSignature.setError(frag.getString(2132019031));

                    }  else if (frag.floatCash.getFromAccountId() == null || frag.floatCash.getFromAccountId().isEmpty()) {

                        // Reached when the source account id is null or empty, whether or not
                        // signatures were checked; the details views are hidden and the progress
                        // dialog is closed.
                        frag.phoneInputLayout.setError(frag.getString(2132017296));

                        frag.titleText.setVisibility(View.GONE);

                        frag.detailsContainer.setVisibility(View.GONE);

                        frag.progressDialog.hide();

                        Toast.makeText(frag.requireContext(), frag.getString(2132017296), Toast.LENGTH_SHORT).show();

                    }else {

                        // All checks passed, so the progress dialog stays up while the record is
                        // saved.
                        frag.progressDialog.show(frag.getString(2132018984), false);


                        // The phone is read from the input and formatted by the phone utility
                        // before it is stored.
                        String phone = frag.transactionsViewModel.phoneUtil.formatPhoneNumber(EditTextReader.read(frag.phoneEditText));


                        // The record is marked as a cash-in with direction IN. The source account
                        // is the agent and the destination is the field agent, each null when not
                        // loaded, and a null amount text gives 0. The remarks text is sent as a
                        // one-item comment list, and a null remarks text throws.
                        FloatCashEntity entity = frag.floatCash.setTransactionType(FloatCashType.CASH_IN.toString())
                                .setCurrency(frag.navigator.getCurrency())

                                .setDirection(FloatCashDirection.IN.toString())

                                .setAmount(frag.amountEditText.getText() == null ? 0 : Double.parseDouble(frag.amountEditText.getText().toString()))

                                .setFromAccountId(frag.agent != null ? frag.agent.getUuid() : null)

                                .setToAccountId(frag.fieldAgent != null ? frag.fieldAgent.getUuid() : null)

                                .setPhoneNumber(phone)

                                .setComments(Collections.singletonList(Objects.requireNonNull(frag.remarksEditText.getText()).toString()));

                        // Extra details travel in this map. If building the submittedBy object
                        // throws, the error is logged and that key is left out, while the other
                        // keys are still added.
                        HashMap<String, Object> map = new HashMap<>();

                        try {

                            JsonObject submittedBy = new JsonObject();

                            submittedBy.addProperty("uuid", frag.fieldAgent != null ? frag.fieldAgent.getUuid() : null);

                            submittedBy.addProperty("name", frag.fieldAgent != null ? frag.fieldAgent.getName() : null);

                            map.put("submittedBy", submittedBy);

                        } catch (Exception e) {

                            Logger.e(e);

                        }

                        map.put("agentName", frag.agent != null ? frag.agent.getAgentName() : null);

                        map.put("receivedFrom", frag.dateEditText.getText() != null ? frag.dateEditText.getText().toString() : null);

                        map.put("agentTdr", frag.agent != null && frag.agent.getFieldAgent() != null ? frag.agent.getFieldAgent().getName() : null);

                        map.put("source", "android");

                        // The phone is formatted here too, so agentPhoneNumber matches the
                        // top-level phone number for the same input.
                        map.put("agentPhoneNumber", frag.phoneEditText.getText() != null ? frag.transactionsViewModel.phoneUtil.formatPhoneNumber(frag.phoneEditText.getText().toString()) : null);

                        // Location, accuracy text and the float cash request UUID come from the
                        // view model's current state.
                        entity.setExtraInfo(map)

                                .setLocation(frag.transactionsViewModel.getCurrentPoint())

                                .setLocationAccuracy(frag.transactionsViewModel.getAccuracyText())

                                .setFloatCashRequestUuid(frag.transactionsViewModel.currentUuid)

                                .setCreatedAt(new Date());

                        // Saves frag.floatCash with a fresh creation time and status pending; the
                        // result goes to collectCashCallback for the lifetime of the fragment
                        // view.
                        frag.transactionsViewModel.saveEntity(frag.floatCash.setCreatedAt(new Date()).setStatus("pending"))

                                .observe(frag.getViewLifecycleOwner(), frag.collectCashCallback);


                    }



                }



               return;

            case 2: {

                FieldAgentStatusFragment statusFragment = (FieldAgentStatusFragment) this.target;

                statusFragment.getClass();

                // Navigates with an action-only direction, which carries no arguments.
                statusFragment.navigateTo(new ActionOnlyNavDirections(2131362008));

                return;

            }

            case 3: {

                PinEntryActivity pin = (PinEntryActivity) this.target;

                // Acts as a backspace on the title text: "123" becomes "12", and empty text is
                // left as it is.
                String text = pin.titleView.getText().toString();

                if (text.length() != 0) {

                    String substring = text.substring(0, text.length() - 1);

                    pin.titleView.setText(substring);

                }

                return;

            }

            default: {

                int cameraComponent = ProfileCameraComponent.NO_FLAGS;

                ActivityResultLauncher<String> permissionLauncher = ((ProfileCameraComponent) this.target).cameraPermissionLauncher;

                // The camera permission is requested only when the component holds a launcher.
                if (permissionLauncher != null) {

                    permissionLauncher.launch("android.permission.CAMERA");

                }

                return;

            }

        }

    }

}
