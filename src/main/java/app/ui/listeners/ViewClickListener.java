package app.ui.listeners;



import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.fieldagent.support.CameraResultHandler;

import app.ui.handlers.DefaultPasswordClickListener;
import app.util.AppUtils;
import app.di.PhoneNumbers;
import logging.Logger;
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
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import android.view.ViewGroup;
import app.ui.callbacks.ObserverDispatcher;
import app.fieldagent.review.CardListener;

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
                            activity.apiClient.requestSmsCode(activity, activity.phoneNumber).addObserver(new AuthStatusObserver(activity));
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
                    } else {
                        activity.phoneInputLayout.setError(activity.getResources().getString(R.string.empty_phone_number_error));
                    }
                } else {
                    activity.phoneInputLayout.setError(activity.getResources().getString(R.string.empty_phone_number_error));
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
            case 3: {
                CardListener cardListener = (CardListener) this.target;
                cardListener.analytics.logEvent("FA_ZM_COORDINATOR_REJECT_REQUEST");
                if (cardListener.pendingPresenter != null) {
                    entity = cardListener.pendingPresenter.getSelectedRequest();
                }
                if (cardListener.approvedPresenter != null) {
                    entity = cardListener.approvedPresenter.getSelectedRequest();
                }
                if (entity != null && entity.getUuid() != null) {
                    cardListener.viewModel.floatRepository.updateRequest(entity.getUuid(),
                            new FloatCashEntity().setStatus("REJECTED"))
                            .observe(cardListener.getViewLifecycleOwner(), new ObserverDispatcher(4, cardListener));
                } else {
                    Toast.makeText(cardListener.requireContext(), R.string.locked_action_error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                GmAfrimoneyCustomerRegSignStepFragment fragment = (GmAfrimoneyCustomerRegSignStepFragment) this.target;
                if (!fragment.signaturePad.isEmpty()) {
                    fragment.signatureContainer.setVisibility(View.VISIBLE);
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
