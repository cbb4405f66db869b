package com.zenrorex.zenrorex.ui.exchange;

import wizard.BaseActivity;
import wizard.WizardView;

import app.callbacks.ContractFetchCallback;
import app.view.ViewUtils;
import app.mobilemoney.TransactionBackend;

import sim.TelcoRepository;

import services.AccessibilityHelper;
import app.analytics.AnalyticsTracker;

import ui.fieldagent.form.Action;

import steps.WizardStepFragment;
import steps.FirstStepFragment;
import steps.SecondStepFragment;
import steps.ThirdStepFragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FloatExchangeRequestEntity;
import com.zenrorex.zenrorex.data.viewmodel.FloatExchangeViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONObject;

import logging.Logger;

public class FloatExchangeWizardActivity extends BaseActivity
        implements WizardView {
    public static final int DEFAULT_STEP = 0;
    public FloatExchangeViewModel viewModel;
    public int currentIndex;
    public TelcoRepository navigator;
    public TransactionBackend transactionBackend;
    public AnalyticsTracker analytics;
    public FloatExchangeRequestEntity exchangeRequest;

    public ViewUtils retryPolicy;
    public TextView statusText;
    public MaterialProgressBar progressBar;
    /** The loading indicator (the progress bar) shown while the server time is fetched. */
    public View progressView;
    public String lastMessage;
    public Action transferType = Action.FLOAT_TRANSFER_PINLESS;

    public final ActivityResultLauncher<Intent> settingsLauncher;

    public FloatExchangeWizardActivity() {
        super();

        registerForActivityResult(
            new StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                }
            }
        );

        settingsLauncher = registerForActivityResult(
            new StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    new app.fcm.AmountChangeListener(0, FloatExchangeWizardActivity.this).onActivityResult(result);
                }
            }
        );
    }

    @Override
    public final FloatExchangeRequestEntity getExchangeRequest() {
        return exchangeRequest;
    }

    @Override
    public final void setExchangeRequest(FloatExchangeRequestEntity normFloatExchangeRequestEntity) {
        this.exchangeRequest = normFloatExchangeRequestEntity;
    }

    public final String showSessionMessages(Intent intent) {
        String[] messages = intent.getStringArrayExtra("session_messages");
        for (String messageEntry : messages) {
            Logger.log(">>> Message: %s", messageEntry);
        }

        String lastMessage = messages[messages.length - 1];
        statusText.setText(lastMessage);
        return lastMessage;
    }

    /**
     * Returns the regex that parses the telco's confirmation message, or an empty string
     * for an unknown telco.
     */
    public final String buildMessagePattern(Boolean fromOutgoingTelco) {
        String pattern = "";
        if(transferType == Action.AIRTIME_TEST) {
            pattern = ".*Main[\\s]+Bal:[\\s]+N(?<agentName>[\\d]+)..*";
        } else if(fromOutgoingTelco) {
            if (exchangeRequest.getSendingTelco().equals("UG_AIRTEL")) {
                pattern = ".*You[\\s]have[\\s]sent[\\s]UGX[\\s](?<amount>[\\d\\,]+)[\\s]to[\\s](?<agentID>[0-9]+)..*";
            } else if (exchangeRequest.getSendingTelco().equals("UG_MTN")) {
                pattern = ".*You[\\s]have[\\s]sent[\\s]UGX[\\s](?<amount>[\\d\\,]+)[\\s]to[\\s](?<agentID>[0-9]+)..*";
            }
        } else {
            if (exchangeRequest.getReceivingTelco().equals("UG_AIRTEL")) {
                pattern = ".*Agent[\\s]ID[\\s](?<agentID>[\\d]+).*Amount[\\s]UGX[\\s](?<amount>[0-9\\,\\.]+)\\..*";
            } else if (exchangeRequest.getReceivingTelco().equals("UG_MTN")) {
                pattern = ".*UGX[\\s](?<amount>[0-9\\,\\.]+)[\\s]to[\\s](?<agentName>[a-zA-Z\\s]*).[\\s](?<agentID>[\\d]+)\\..*";
            }
        }
        return pattern;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wizard_base);
        viewModel = new ViewModelProvider(this).get(FloatExchangeViewModel.class);
        retryPolicy = new ViewUtils();
        exchangeRequest = savedInstanceState != null ?
                savedInstanceState.getParcelable("exchange_request_entity") :
                new FloatExchangeRequestEntity();
        progressBar = findViewById(R.id.progressBar);
        progressView = progressBar;
        statusText = findViewById(R.id.tvStatus);
        View cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener((view) -> {
            retryPolicy.setRetry(false);
            statusText.setText("");
            actionAborted(true);
        });

        Transformations.switchMap(viewModel.sessionManager.getContract(),
                ContractFetchCallback.withoutTelcoCheck(viewModel))
                .observe(this, contract -> {
                });
        statusText.setVisibility(View.GONE);

        if(savedInstanceState == null) {
            setIndex(DEFAULT_STEP);
        }

        int colorRes = R.color.colorPrimary;
        int color = ContextCompat.getColor(this, colorRes);

        progressBar.setSupportIndeterminateTintList(ColorStateList.valueOf(color));

        logEvent("FX_START_01", null);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        logEvent("FX_END_06", null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("exchange_request_entity", exchangeRequest);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onBackPressed() {
        if(currentIndex == 0) {
            super.onBackPressed();
        } else {
            setIndex(currentIndex-1);
        }
    }

    @Override
    public final void next() {
        int newIndex = currentIndex + 1;
        if(newIndex > 3) {
            finish();
        } else {
            setIndex(newIndex);
        }
    }

    @Override
    public final void logEvent(String tag, JSONObject eventData) {
        if(null == eventData) eventData = new JSONObject();
        analytics.track(tag.toUpperCase(), eventData);
    }

    @Override
    public final void openMainScreen() {
        startActivity(MainActivity.createIntent(this));
    }

    @Override
    public final void setIndex(int index) {
        if(index < 0 || index > 3) return;

        WizardStepFragment fragment;
        this.currentIndex = index;
        switch (index) {
            case 0:
                fragment = new FirstStepFragment();
                break;
            case 1:
                fragment = new SecondStepFragment();
                break;
            case 2:
                fragment = new ThirdStepFragment();
                break;
            default:
                throw new IndexOutOfBoundsException("Index out of range");
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.wizardStepContentContainer, fragment);
        ft.commit();
    }

    /**
     * Checks whether the app's accessibility service is enabled and opens the
     * accessibility settings if it is not.
     */
    @Override
    public final void requestAccessibilityAccess() {
        AccessibilityHelper helper = new AccessibilityHelper(this);
        FloatExchangeWizardActivity activity = helper.activity;
        if (AccessibilityHelper.isEnabled(activity)) {
            helper.setEnabledState(true);
        } else {
            helper.setEnabledState(false);
            Intent accessibilityIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            accessibilityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(accessibilityIntent);
        }
        helper.register(this, param -> {
        });
    }
}
