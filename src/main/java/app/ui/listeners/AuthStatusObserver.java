package app.ui.listeners;

import app.ui.callbacks.ViewActionListener;

import app.event.EventProperties;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragmentHostActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

import java.util.Observable;
import java.util.Observer;


import logging.Logger;
import app.auth.AuthResult;
import app.auth.UserProfile;
import app.di.PhoneNumbers;
import app.util.AppUtils;
import app.analytics.TrackingEvent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.sms.SmsBroadcastReceiver;
import androidx.core.content.ContextCompat;
import viewmodel.ViewModelFactoryHelper;

public final class AuthStatusObserver implements Observer {
    public final LoginActivity activity;
    public AuthStatusObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void update(Observable o, Object arg) {
        LoginActivity activity = this.activity;
        AuthResult result = (AuthResult) arg;
        Logger.log(">>> Auth status: %s", new Gson().toJson(result));
        switch (result.status) {
            case VALID_AUTH:
                Logger.log("AuthLogin (2): Valid Auth: %s", result.data);
                activity.isProgress = Boolean.FALSE;
                UserProfile userProfile = (UserProfile) result.data;
                activity.apiClient.getAccountStore().saveUser(userProfile);
                activity.tracker.identify(userProfile.getId());
                StringBuilder localPhoneNumbers = new StringBuilder();
                for (String phoneNumber : userProfile.getPhoneNumbers()) {
                    if (!localPhoneNumbers.toString().equals("")) {
                        localPhoneNumbers.append(",");
                    }
                    localPhoneNumbers.append(phoneNumber);
                }
                activity.tracker.track(new TrackingEvent("USER_REGISTERED", 0), EventProperties.getInstance().properties);
                FirebaseCrashlytics.getInstance().setUserId(userProfile.getId());
                activity.hideProgress();
                Intent intent = PermissionWizardActivity.createIntent(activity, activity.pendingCode);
                activity.startActivity(intent);
                activity.finish();
                break;
            case AUTH_PROGRESS:
                Logger.log("AuthLogin (3): Code: %s", result.data);
                activity.isProgress = Boolean.TRUE;
                activity.verificationId = (String) result.data;
                activity.showProgress(activity.getString(R.string.verifying_phone_number));
                break;
            case CODE_SENT:
                Logger.log("AuthLogin (6): update: code is been sent");
                if (!result.handled && !(AppUtils.containsValue(activity.phoneNumber, PhoneNumbers.testPhoneNumbers)
                        || AppUtils.containsValue(activity.phoneNumber, PhoneNumbers.primaryPhoneNumbers))) {
                    activity.smsCode = result.detail;
                    activity.hideProgress();
                    Intent verificationIntent = new Intent(activity,
                            AgentVerificationPinFragmentHostActivity.class);
                    activity.permissionLauncher.launch(verificationIntent);
                    Logger.log(">>> Attempting to collect pin");
                } else {

                    activity.isProgress = Boolean.TRUE;
                    activity.showProgress(activity.getString(R.string.verifying_phone_number));
                    LoginActivity.requestPhoneNumberHint(activity);
                    IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                    activity.smsReceiver = new SmsBroadcastReceiver();

                    ContextCompat.registerReceiver(activity, activity.smsReceiver, intentFilter,
                            "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED);
                    activity.smsReceiver.listener = activity;
                    activity.verificationId = (String) result.data;
                    activity.hideProgress();
                    //show  dialog
                    View view = LayoutInflater.from(activity).inflate(R.layout.layout_authentication_dialog, null);
                    activity.codeInput = view.findViewById(R.id.editCode);
                    activity.codeInputLayout = view.findViewById(R.id.inputCode);
                    activity.resendButton = view.findViewById(R.id.codeResend);
                    activity.verifyButton = view.findViewById(R.id.btnVerify);
                    activity.loadingBar = view.findViewById(R.id.loadBar);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    AlertDialog alertDialog = builder.create();
                    String message = ViewModelFactoryHelper.concat(activity.getString(R.string.enter_code_desc), " ",
                            activity.verificationId);
                    // message and content view are written straight into the dialog's controller
                    alertDialog.setMessage(message);
                    TextView messageView = alertDialog.findViewById(android.R.id.message);
                    if (messageView != null) {
                        messageView.setText(message);
                    }
                    alertDialog.setTitle(activity.getString(R.string.enter_code));
                    alertDialog.setCancelable(false);
                    alertDialog.setView(view);
                    activity.codeInput.addTextChangedListener(new EmptyFieldWatcher(activity));
                    activity.verifyButton.setOnClickListener(new ViewActionListener(2, activity));
                    activity.resendButton.setOnClickListener(new DialogClickListener(1, alertDialog));
                    if(!activity.isDestroyed() && !activity.isFinishing() && !activity.progressDialog.isShowing()){
                        alertDialog.show();
                    }
                    if (activity.apiClient.getAccountStore().isTestNumber(activity.phoneNumber)
                            || activity.apiClient.getAccountStore().isPrimaryNumber(activity.phoneNumber)) {
                        activity.apiClient.verifyCode(activity, activity.verificationId);
                    }
                }
                break;
            case ERROR:
                activity.isProgress = Boolean.FALSE;
                activity.hideProgress();
                activity.showSnackbar(activity.getSnackbarAnchor(), activity.getString(R.string.login_error));
                Logger.log("AuthLogin (5): Code: %s", result.data);
                break;
            case INVALID_AUTH:
                activity.isProgress = Boolean.FALSE;
                activity.hideProgress();
                String errorMessage = result.errorMessage != null ? result.errorMessage : activity.getString(R.string.login_error);
                activity.showSnackbar(activity.getSnackbarAnchor(), errorMessage);
                Logger.log("AuthLogin (7): Code: %s", errorMessage);
                break;
            default:
                Logger.log("AuthLogin (4): Failed: %s", result.data);
                activity.isProgress = Boolean.FALSE;
                activity.hideProgress();
                activity.showSnackbar(activity.getSnackbarAnchor(), activity.getString(R.string.login_error));
        }
    }
}
