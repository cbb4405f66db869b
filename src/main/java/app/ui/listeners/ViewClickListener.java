package app.ui.listeners;

import app.ui.callbacks.ObserverDispatcher;
import app.ui.callbacks.ProgressResultHandler;

import handlers.ValidationErrorHandler;
import app.fcm.ActionHandler;
import app.fcm.ActionHandler2;
import app.fcm.AmountChangeListener;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.fieldagent.support.BalanceTextWatcher;
import app.fieldagent.support.ValueBinder;
import app.fieldagent.support.CameraResultHandler;

import app.ui.handlers.DefaultPasswordClickListener;
import app.util.AppUtils;
import app.di.PhoneNumbers;
import logging.Logger;
import app.util.EditTextReader;
import livedata.LiveDataConverter;
import form.validation.FormValidator;
import form.validation.RequiredFieldRule;
import form.validation.PatternMatchValidator;
import form.validation.FieldRuleHolder;
import identity.parser.DefaultPasswordValidator;
import prompts.NewPasswordHandler;
import app.data.seed.DataSeedTask;
import app.fieldagent.review.CardListener;
import app.notifications.NotificationsAdapter;
import app.profile.SignatureFragment;
import app.profile.AgentTypeFragment;
import storage.ImageSaver;
import org.joda.time.DateTime;
import app.upload.TaskBinder.ResultSlots;
import app.signature.SignatureUploadCallback;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.NotificationEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.AgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import android.view.ViewGroup;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        FloatCashEntity entity = null;
        switch (this.action) {
            case 0: {
                LoginActivity activity = (LoginActivity) this.target;
                if (activity.countryCodePicker.getSelectedCountryCodeWithPlus() != null && activity.phoneInput.getText() != null) {
                    String code = activity.countryCodePicker.getSelectedCountryCodeWithPlus();
                    String raw = activity.phoneInput.getText().toString();
                    String number = raw != null && !raw.isEmpty() ? code.concat((code.equals("+256") ? (raw.length() - 9 >= 0 ? raw.substring(raw.length() - 9, raw.length()) : raw) : (code.equals("+220") ? (raw.length() - 7 >= 0 ? raw.substring(raw.length() - 7, raw.length()) : raw) : raw))) : "";
                    activity.phoneNumber = number;
                    Logger.log("AuthLogin (1): Starting with phone Number: %s", number);
                    if (!raw.isEmpty()) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) activity.authListener.context.getSystemService("connectivity");
                        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                        if (activeNetwork != null && activeNetwork.isConnected()) {
                            if (activity.snackbar != null) {
                                Snackbar manager = activity.snackbar;
                                boolean shown;
                                synchronized (manager) {
                                    shown = manager.isShownOrQueued();
                                }
                                if (shown) {
                                    activity.snackbar.dismiss();
                                }
                            }
                            boolean isDemo = AppUtils.containsValue(activity.phoneNumber, PhoneNumbers.testPhoneNumbers) || AppUtils.containsValue(activity.phoneNumber, PhoneNumbers.primaryPhoneNumbers);
                            if (isDemo) {
                                Logger.log("ZenrorexSequence: getAuthBackend()...Test number detected");
                                activity.apiClient = activity.userStore;
                            } else {
                                Logger.log("ZenrorexSequence: getAuthBackend()...User phone number detected");
                                activity.apiClient = activity.backend;
                            }
                            activity.showProgress(activity.getString(R.string.verifying_phone_number));
                            activity.apiClient.signIn(activity, activity.phoneNumber).addObserver(new AuthStatusObserver(activity));
                        } else {
                            View anchor = activity.getSnackbarAnchor();
                            String message = activity.getResources().getString(R.string.internet_connection_error);
                            activity.hideProgress();
                            Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_INDEFINITE);
                            activity.snackbar = snackbar;
                            snackbar.setBackgroundTint(activity.getResources().getColor(R.color.snackbar_error, activity.getTheme()));
                            activity.snackbar.setTextColor(activity.getResources().getColor(R.color.white, activity.getTheme()));
                            int textColor = activity.getResources().getColor(R.color.dusk, activity.getTheme());
                            TextView textView = ((SnackbarContentLayout) ((ViewGroup) activity.snackbar.getView()).getChildAt(0)).getActionView();
                            textView.setTextColor(textColor);
                            activity.snackbar.setAction(R.string.dismiss, new DefaultPasswordClickListener(4, activity));
                            activity.snackbar.show();
                        }
                        activity.phoneInputLayout.setErrorEnabled(false);
                    }
                } else {
                    activity.phoneInputLayout.setError(activity.getResources().getString(R.string.empty_phone_number_error));
                }

                break;
            }
            case 1: {
                FieldAgentAgentDiscoveryFragment fragment = (FieldAgentAgentDiscoveryFragment) this.target;
                boolean checked = fragment.maleButton.isChecked();
                final FieldAgentTransactionsViewModel model = fragment.transactionsViewModel;
                FormValidator validator = new FormValidator();
                validator.addRule("full_name", new RequiredFieldRule<>("Field cannot be empty"));
                validator.addRule("agent_trading_name", new RequiredFieldRule<>("Field cannot be empty"));
                validator.addRule("business_landmark", new RequiredFieldRule<>("Field cannot be empty"));
                String mtnRegex = (String) model.settingsMap.get("ZM_MTN_PHONE_REGEX");
                validator.addRule("mtn_agent_line", new PatternMatchValidator(mtnRegex, "Please enter a valid MTN number"));
                String airtelRegex = (String) model.settingsMap.get("ZM_AIRTEL_PHONE_REGEX");
                validator.addRule("airtel_agent_line", new PatternMatchValidator(airtelRegex, "Please enter a valid Airtel number"));
                FieldRuleHolder phoneRule = new FieldRuleHolder();
                phoneRule.phoneFormatter = model.phoneFormatter;
                validator.addRule("owner_personal_number", phoneRule);
                if (!checked) {
                    validator.addRule("owner_full_name", new RequiredFieldRule<>("Field cannot be empty"));
                }
                validator.bind("full_name", new ValueBinder(1, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.genderLayout)));
                validator.bind("agent_trading_name", new AmountChangeListener(5, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.emailLayout)));
                validator.bind("business_landmark", new DefaultPasswordValidator(6, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.nameLayout)));
                validator.bind("mtn_agent_line", new NewPasswordHandler(3, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.phoneLayout)));
                validator.bind("airtel_agent_line", new DefaultPasswordErrorCallback(3, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.idLayout)));
                validator.bind("owner_personal_number", new ActionHandler(4, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.cityLayout)));
                if (!checked) {
                    validator.bind("owner_full_name", new DataSeedTask(4, fragment), new ActionHandler2(7, Objects.requireNonNull(fragment.addressLayout)));
                }
                if (validator.validate()) {
                    if (fragment.phoneInput.getText() == null || !fragment.phoneInput.getText().toString().isEmpty() ||
                            fragment.idInput.getText() == null || !fragment.idInput.getText().toString().isEmpty() ||
                            fragment.emailInput.getText() == null || !fragment.emailInput.getText().toString().isEmpty()) {
                        fragment.errorView.setVisibility(View.GONE);
                        fragment.errorView.setText("");
                        HashMap<String, Object> extraAddInfoMap = new HashMap<>();
                        extraAddInfoMap.put("isZanacoAgent", fragment.otherButton.isChecked());
                        ArrayList<SimNumberEntity> simNumbers = new ArrayList<>();
                        if (fragment.phoneInput.getText() != null &&
                                !fragment.phoneInput.getText().toString().isEmpty()) {
                            simNumbers.add(new SimNumberEntity(
                                    model.phoneFormatter.format(fragment.phoneInput.getText().toString()), "ZM_MTN"));
                        }
                        if (fragment.idInput.getText() != null &&
                                !fragment.idInput.getText().toString().isEmpty()) {
                            String floatCashNumber = null;
                            if (fragment.addressInput.getText() != null)
                                floatCashNumber = fragment.addressInput.getText().toString();
                            simNumbers.add(new SimNumberEntity(
                                    model.phoneFormatter.format(fragment.idInput.getText().toString()),
                                    "ZM_AIRTEL", floatCashNumber));
                        }
                        if (fragment.emailInput.getText() != null &&
                                !fragment.emailInput.getText().toString().isEmpty()) {
                            String floatCashNumber = null;
                            if (fragment.emailInput.getText() != null)
                                floatCashNumber = fragment.emailInput.getText().toString();
                            simNumbers.add(new SimNumberEntity(
                                    null, "ZM_ZAMTEL", floatCashNumber));
                        }
                        AgentDiscoveryEntity agentDiscoveryEntity = new AgentDiscoveryEntity()
                                .setAgentName(fragment.nameInput.getText().toString()).
                                        setTradingName(fragment.notesInput.getText().toString())
                                .setAddress(fragment.referenceInput.getText().toString())
                                        .setBusinessOwnerName(fragment.ownerNameCheckBox.isChecked() ?
                                                Objects.toString(fragment.regionInput.getText()) : null)
                                .setAdditionalData(extraAddInfoMap)
                                        .setBusinessPhoneNumber(new SimNumberEntity(model.phoneFormatter.format(EditTextReader.read(fragment.cityInput)), "CONTACT"))
                                .setSimNumbers(simNumbers).setOwnerType(checked ? "owner" : "handler");
                        agentDiscoveryEntity.setLocation(model.getCurrentPoint().asCommaSeparated());
                        LiveDataConverter.toLiveData(model.userManager.service.submitAgentDiscovery(agentDiscoveryEntity))
                                        .observe(fragment.getViewLifecycleOwner(), new ProgressResultHandler(1, fragment));
                    } else {
                        fragment.showError(fragment.getString(R.string.phone_number_empty_error));
                    }
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.form_invalid_error), Toast.LENGTH_SHORT).show();
                    BalanceTextWatcher defaultTextWatcher = new BalanceTextWatcher(1,
                            new ValidationErrorHandler(2, validator));
                    fragment.nameInput.addTextChangedListener(defaultTextWatcher);
                    fragment.phoneInput.addTextChangedListener(defaultTextWatcher);
                    fragment.idInput.addTextChangedListener(defaultTextWatcher);
                    fragment.cityInput.addTextChangedListener(defaultTextWatcher);
                    fragment.notesInput.addTextChangedListener(defaultTextWatcher);
                    fragment.referenceInput.addTextChangedListener(defaultTextWatcher);
                    fragment.regionInput.addTextChangedListener(defaultTextWatcher);
                    fragment.addressInput.addTextChangedListener(defaultTextWatcher);
                    fragment.emailInput.addTextChangedListener(defaultTextWatcher);
                }
                break;
            }
            case 2: {
                FieldAgentMyAgentsFragment fragment = (FieldAgentMyAgentsFragment) this.target;
                fragment.sortPhoneView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                TextView textView = fragment.filterNameView;
                if (textView != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                fragment.phoneNumberKey = AppUtils.togglePhoneSign(fragment.phoneNumberKey);
                fragment.filters.put("oo", fragment.phoneNumberKey);
                fragment.refreshFilters();
                fragment.updateSortIcon(fragment.sortNameView, fragment.filters);
                break;
            }
            case 3: {
                CardListener cardListener = (CardListener) this.target;
                cardListener.eventLogger.log("FA_ZM_COORDINATOR_REJECT_REQUEST");
                if (cardListener.floatRequestAdapter != null) {
                    entity = cardListener.floatRequestAdapter.getSelectedRequest();
                }
                if (cardListener.cashRequestAdapter != null) {
                    entity = cardListener.cashRequestAdapter.getSelectedRequest();
                }
                if (entity != null && entity.getUuid() != null) {
                    LiveDataConverter.toLiveData(cardListener.viewModel.repository.service.updateRequest(entity.getUuid(),
                            new FloatCashEntity().setStatus("REJECTED")))
                            .j(cardListener.getViewLifecycleOwner(), new ObserverDispatcher(4, cardListener));
                } else {
                    Toast.makeText(cardListener.requireContext(), R.string.locked_action_error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                NotificationsAdapter.NotificationViewHolder binding = (NotificationsAdapter.NotificationViewHolder) this.target;
                binding.activity.getClass();
                break;
            }
            case 5: {
                AgentTypeFragment fragment = (AgentTypeFragment) this.target;
                fragment.viewModel.refreshState();
                if (!fragment.viewModel.isNewRegistration) {
                    fragment.viewModel.agentEntity.setOwnerType(fragment.agentType);
                    fragment.viewModel.saveProfileEntity();
                }
                break;
            }
            case 6: {
                SignatureFragment fragment = (SignatureFragment) this.target;
                SignaturePad signaturePad = fragment.signaturePad;
                signaturePad.clear();
                break;
            }
            default: {
                GmAfrimoneyCustomerRegSignStepFragment fragment = (GmAfrimoneyCustomerRegSignStepFragment) this.target;
                if (!fragment.signaturePad.isEmpty()) {
                    fragment.progressView.setVisibility(View.VISIBLE);
                    Uri signatureUri =
                            ImageSaver.saveBitmap(fragment.getContext(), fragment.signaturePad.getSignatureBitmap(),
                                    "customer_kyc_signature_" + new DateTime().toString("SSssmmHHddMMYYYY") + ".jpg");
                    ResultSlots resultSlots = (ResultSlots) fragment.viewModel.saveSignature(signatureUri);
                    resultSlots.onSuccess = new SignatureUploadCallback(fragment);
                    resultSlots.onFailure = new CameraResultHandler(3, fragment);
                } else {
                    Toast.makeText(fragment.getActivity(), "Please sign", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public ViewClickListener(NotificationsAdapter.NotificationViewHolder target, NotificationEntity entity) {
        this.action = 4;
        this.target = target;
    }
}
