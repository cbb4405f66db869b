package com.zenrorex.zenrorex.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.intro.FirstTimePreLoginIntroActivity;

import app.analytics.AnalyticsTracker;
import app.auth.AuthProvider;
import app.auth.BaseAuthProvider;
import app.auth.FirebaseAuthProvider;
import app.connectivity.NetworkUtils;
import app.sms.SmsBroadcastReceiver;
import app.ui.listeners.ConfirmPasswordCallback;
import app.ui.listeners.HiltLoginActivity;
import app.ui.listeners.ViewClickListener;

import helpers.LoaderUtil;

import logging.Logger;

/**
 * The agent's sign-in screen (phone number and SMS code). The continue button (ViewClickListener kind 0) picks the
 * auth provider (the Firebase one for test numbers, else the backend one) and asks it for a code; AuthStatusObserver
 * follows the provider's state: for a backend code the agent's PIN is asked for through
 * AgentVerificationPinFragmentHostActivity (permissionLauncher) and both go to signInWithPinCode; otherwise a code
 * dialog is shown, filled in by the SMS user consent (smsReceiver, then ConfirmPasswordCallback). A signed-in user
 * goes on to the permission wizard with the PIN (pendingCode).
 */
public final class LoginActivity extends HiltLoginActivity implements SmsBroadcastReceiver.Listener {
    public static final int NO_FLAGS = 0;

    // set by the activity injector
    public NetworkUtils authListener;
    public FirebaseAuthProvider userStore;
    public BaseAuthProvider backend;
    public AnalyticsTracker tracker;

    /** The provider of the sign-in under way (userStore or backend). */
    public AuthProvider apiClient;

    public Boolean isProgress = Boolean.FALSE;
    public String phoneNumber;
    public String verificationId;
    public String smsCode;
    /** The PIN the agent entered; handed on to the permission wizard and the entry screen. */
    public String pendingCode;

    public CountryCodeSpinner countryCodePicker;
    public TextInputEditText phoneInput;
    public TextInputLayout phoneInputLayout;
    public MaterialButton continueButton;
    public LinearLayout rootLayout;

    // the code dialog's views (AuthStatusObserver builds the dialog)
    public EditText codeInput;
    public TextInputLayout codeInputLayout;
    public View resendButton;
    public View verifyButton;
    public ProgressBar loadingBar;

    public LoaderUtil progressDialog;
    public Snackbar snackbar;
    public SmsBroadcastReceiver smsReceiver;

    /** Starts AgentVerificationPinFragmentHostActivity and signs in with the PIN it returns. */
    public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    onPinResult(result);
                }
            });

    /** Starts the SMS user consent screen; ConfirmPasswordCallback puts the code of the SMS into the code field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher<Intent> smsConsentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new ConfirmPasswordCallback(0, this));

    /**
     * Asks Play services to pass the next verification SMS on: SmsRetriever then broadcasts SMS_RETRIEVED_ACTION to
     * smsReceiver, with a consent intent (SMS user consent) or with the message itself (SMS Retriever API).
     */
    public static void requestPhoneNumberHint(LoginActivity activity) {
        SmsRetriever.getClient((Activity) activity).startSmsUserConsent(null)
                .addOnFailureListener(e -> Logger.warn(e, "LoginActivity: SMS user consent could not start"));
        // The backend's verification SMS is in the SMS Retriever format ("<#> ..."): Play services hands it over directly.
        SmsRetriever.getClient((Activity) activity).startSmsRetriever()
                .addOnFailureListener(e -> Logger.warn(e, "LoginActivity: SMS retriever could not start"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("ZenrorexSequence: LoginActivity.onCreate()");

        // First launch: the intro slides come first (they open this screen again when done).
        SharedPreferences introFlags = getApplicationContext().getSharedPreferences("com.zenrorex.zenrorex.INTRO_FLAGS", 0);
        if (!getIntent().getBooleanExtra("force", false) && !introFlags.getBoolean("first-pre-login", false)) {
            startActivity(new Intent(this, FirstTimePreLoginIntroActivity.class));
            finish();
            return;
        }

        this.progressDialog = new LoaderUtil(this);
        setContentView(buildContent());
        if (savedInstanceState != null) {
            this.phoneNumber = savedInstanceState.getString("phone_number");
            this.verificationId = savedInstanceState.getString("verification_id");
            this.smsCode = savedInstanceState.getString("sms_code");
        }
        if (this.tracker != null) {
            this.tracker.trackScreen("LOGIN_ACTIVITY");
        }
    }

    private View buildContent() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);
        this.rootLayout = new LinearLayout(this);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        this.rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        this.rootLayout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(R.string.login_title);
        title.setTextSize(22);
        title.setGravity(Gravity.CENTER);
        this.rootLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout phoneRow = new LinearLayout(this);
        phoneRow.setOrientation(LinearLayout.HORIZONTAL);
        phoneRow.setGravity(Gravity.CENTER_VERTICAL);
        this.countryCodePicker = new CountryCodeSpinner(this);
        phoneRow.addView(this.countryCodePicker);
        this.phoneInputLayout = new TextInputLayout(this);
        this.phoneInputLayout.setHint(getString(R.string.phone_number_hint));
        this.phoneInput = new TextInputEditText(this.phoneInputLayout.getContext());
        this.phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        this.phoneInputLayout.addView(this.phoneInput);
        phoneRow.addView(this.phoneInputLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        this.rootLayout.addView(phoneRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        this.continueButton = new MaterialButton(this);
        this.continueButton.setText(R.string.login_continue);
        this.continueButton.setOnClickListener(new ViewClickListener(0, this));
        this.rootLayout.addView(this.continueButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button partnerLogin = new Button(this, null, android.R.attr.borderlessButtonStyle);
        partnerLogin.setText(R.string.login_with_username);
        partnerLogin.setOnClickListener(v -> startActivity(new Intent(this, EzeeMoneyAuthActivity.class)));
        this.rootLayout.addView(partnerLogin);
        return this.rootLayout;
    }

    /** The PIN host returned: sign in with the phone number, the PIN and the code sent by SMS. */
    public final void onPinResult(ActivityResult result) {
        Intent data = result.getData();
        String pin = data == null ? null : data.getStringExtra("pin");
        if (result.getResultCode() != Activity.RESULT_OK || pin == null || this.apiClient == null) {
            Logger.log("LoginActivity: PIN entry cancelled");
            this.isProgress = Boolean.FALSE;
            hideProgress();
            return;
        }
        this.pendingCode = pin;
        this.isProgress = Boolean.TRUE;
        showProgress(getString(R.string.verifying_phone_number));
        this.apiClient.signInWithPinCode(this.phoneNumber, pin, this.smsCode, this);
    }

    @Override
    public final void onSmsConsentIntent(Intent consentIntent) {
        this.smsConsentLauncher.launch(consentIntent);
    }

    /** The verification SMS arrived through the SMS Retriever API: its code goes into the code field. */
    @Override
    public final void onSmsMessage(String message) {
        String code = this.apiClient == null ? null : this.apiClient.extractSmsCode(message);
        Logger.log("LoginActivity: verification SMS received, code read: %s", code != null);
        if (code == null || this.codeInput == null) {
            this.isProgress = Boolean.FALSE;
            hideProgress();
            showSnackbar(getSnackbarAnchor(), getString(R.string.error_wrong_code));
            return;
        }
        this.smsCode = code;
        this.codeInput.setText(code);
    }

    @Override
    public final void onSmsTimeout() {
        hideProgress();
    }

    public final void showProgress(String message) {
        if (!isFinishing() && !isDestroyed()) {
            this.progressDialog.show(message, false);
        }
    }

    public final void hideProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.hide();
        }
    }

    public final View getSnackbarAnchor() {
        return this.rootLayout != null ? this.rootLayout : findViewById(android.R.id.content);
    }

    public final void showSnackbar(View anchor, String message) {
        this.snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        this.snackbar.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("phone_number", this.phoneNumber);
        outState.putString("verification_id", this.verificationId);
        outState.putString("sms_code", this.smsCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (this.smsReceiver != null) {
            try {
                unregisterReceiver(this.smsReceiver);
            } catch (IllegalArgumentException e) {
                // not registered (any more)
            }
            this.smsReceiver = null;
        }
        hideProgress();
        super.onDestroy();
    }
}
