/*
 * Shows the outcome of a mobile-money transaction from values passed in the launching intent.
 * onCreate inflates the layout, finds the views, then reads the status, category, message, titles,
 * action and phone number from the extras. It picks one of three displays, "succeeded", "pending"
 * or failure, by setting the heading, message, icon, button and click handlers. It then logs a
 * navigation event. If a phone number was supplied, it observes the stored transactions for that
 * number through the view model's DAO and passes each update to a StatusResultConsumer.
 */
package com.zenrorex.zenrorex.ui.ussd;

import app.analytics.AnalyticsTracker;

import app.ui.callbacks.NavigationClickListener2;
import app.ui.callbacks.StatusResultConsumer;
import app.ui.callbacks.TransactionStatusActivityBase;
import app.ui.callbacks.ViewActionListener;

import app.util.AppUtils;

import livedata.LiveDataConverter;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.HelpClickListener;
import app.ui.handlers.NavigationClickListener;
import app.ui.handlers.MultiClickListener;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import ui.fieldagent.form.Action;

/**
 * A screen that fills its views once from the intent extras and then reacts only to clicks and to
 * the observed transaction data.
 */
@Deprecated
public class TransactionStatusActivity extends TransactionStatusActivityBase {
    /**
     * Its session's dao supplies the transaction stream observed at the end of onCreate.
     */
    public TransactionViewModel viewModel;
    public static final int DEFAULT_CODE = 0;
    public TextView headingView;
    public ImageView statusIcon;
    public TextView messageView;
    public TextView detailView;
    public Button actionButton;
    public TextView titleView;
    public TextView helpView;
    public String title;
    /**
     * Shown as the title in preference to title whenever it is present.
     */
    public String titleWithTelcoName;
    public View progressView;
    public Action transactionType;
    /**
     * Only "succeeded" and "pending" get their own display; any other value is shown as a failure.
     */
    public String status;
    /**
     * Read only on the failure path, and only when no responseMessage was passed.
     */
    public String statusCategory;
    public String responseMessage;
    /**
     * Starts the transaction observation when non-null.
     */
    public String phoneNumber;
    public AnalyticsTracker analytics;
    public View closeView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById lookups below, which search this inflated layout.
        setContentView(R.layout.transaction_status_activity);

        // Initialize View model
        viewModel = new ViewModelProvider(this).get(TransactionViewModel.class);

        titleView = findViewById(R.id.title);
        headingView = findViewById(R.id.heading);
        messageView = findViewById(R.id.message);
        helpView = findViewById(R.id.help);
        statusIcon = findViewById(R.id.status_icon);
        actionButton = findViewById(R.id.action);
        detailView = findViewById(R.id.detail);
        progressView = findViewById(R.id.content_progress);
        closeView = findViewById(R.id.close);
        // The layout may have no close view, so the listener is attached only when one was found.
        if (closeView != null) {
            closeView.setOnClickListener(new ViewActionListener(0, this));
        }

        // Without extras, every field read here keeps its default of null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            final String uuid = getIntent().getStringExtra("uuid");
            status = getIntent().getStringExtra("status");
            statusCategory = getIntent().getStringExtra("statusCategory");
            responseMessage = getIntent().getStringExtra("responseMessage");
            title = getIntent().getStringExtra("title");
            titleWithTelcoName = getIntent().getStringExtra("titleWithTelcoName");
            String network = getIntent().getExtras().getString("network");
            transactionType = (Action) getIntent().getExtras().get("act");

            String networkName = getIntent().getStringExtra("networkName");
            phoneNumber = getIntent().getStringExtra("phoneNumber");
        }

        // For example, a title of "Cash out" and a titleWithTelcoName of "Cash out - MTN" display
        // "Cash out - MTN".
        titleView.setText(titleWithTelcoName != null ? titleWithTelcoName : title);

        switch (status) {
            case "succeeded":

                final AtomicInteger rate = new AtomicInteger();
                // Success styling uses the success colour for the message and turns the action
                // button into an accent-coloured text button on a transparent background.
                messageView.setTextColor(getResources().getColor(R.color.colorSuccess));
                messageView.setText(responseMessage);
                messageView.setClickable(false);
                actionButton.setText(R.string.action_cashout_success);
                actionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                actionButton.setTextColor(getResources().getColor(R.color.colorAccent));
                AppUtils.showToast(TransactionStatusActivity.this, "success");
                // Cash-out gets its own success heading; every other action uses the generic one.
                if (transactionType.equals(Action.CASH_OUT)) {
                    headingView.setText(R.string.strg_cashout_success);
                } else {
                    headingView.setText(R.string.strg_transaction_success);
                }


                statusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_success, getTheme()));
                // The success button and the help link both pass code 1 to their listeners, and
                // the caller's message is shown unchanged.
                actionButton.setOnClickListener(new NavigationClickListener(1, TransactionStatusActivity.this));
                helpView.setVisibility(View.VISIBLE);
                helpView.setOnClickListener(new HelpClickListener(1, TransactionStatusActivity.this));
                break;
            case "pending":
                AppUtils.showToast(TransactionStatusActivity.this, "Waiting for SMS confirmation");

                headingView.setText(R.string.strg_transaction_pending);
                // Falls back to a prompt to check SMS for the status when no message was passed.
                messageView.setText(responseMessage != null ? responseMessage : getString(R.string.ms_check_sms_status));
                actionButton.setText(R.string.action_show_status);
                statusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_pending, getTheme()));
                actionButton.setVisibility(View.VISIBLE);

                // The pending button uses a different listener class with code 0, unlike the
                // code-1 listeners on the other paths.
                actionButton.setOnClickListener(new NavigationClickListener2(0, TransactionStatusActivity.this));

                IntentFilter updateTransactionIntentFilter = new IntentFilter("com.zenrorex.zambia.TRANSACTION_UPDATE");
                helpView.setVisibility(View.VISIBLE);
                helpView.setOnClickListener(new HelpClickListener(1, TransactionStatusActivity.this));

                break;
            default:
                // Failure styling: error colour, failure heading, a "try again" button and the
                // error icon.
                AppUtils.showToast(TransactionStatusActivity.this, "An error occurred");
                headingView.setText(R.string.strg_action_failure);
                messageView.setTextColor(getResources().getColor(R.color.colorError));
                // This default holds whenever a responseMessage exists, because the category
                // lookup below is then skipped.
                String desc = responseMessage != null ? responseMessage : "Transaction could not complete. Kindly try again";
                // The status category only explains the failure when no response message was supplied
                if (responseMessage == null && statusCategory != null) {
                    // For example, a null message with category "invalid-pin" shows "Incorrect PIN
                    // supplied.", while an unknown category such as "timeout" reaches the default
                    // case and keeps the generic retry text, since responseMessage is null there.
                    switch (statusCategory) {
                        case "low-balance":
                            desc = "Insufficient balance to complete transaction. Kindly top-up.";
                            break;
                        case "invalid-client":
                            desc = "The client number you entered is incorrect";
                            break;
                        case "invalid-pin":
                            desc = "Incorrect PIN supplied.";
                            break;
                        case "invalid-pin-length":
                            desc = "Invalid pin length supplied.";
                            break;
                        default:
                            desc = responseMessage != null ? responseMessage : "Transaction could not complete. Kindly try again";
                            break;
                    }
                }
                messageView.setText(desc);
                actionButton.setText(R.string.action_try_again);

                statusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_error, getTheme()));
                // The retry button is wired with code 1.
                actionButton.setOnClickListener(new MultiClickListener(1, TransactionStatusActivity.this));
                break;
        }

        // Logged once per creation, whichever branch was taken.
        analytics.logEvent("NAVIGATE_TO_TRANSACTION_STATUS_PAGE");

        // Without a phone number, nothing is observed and the screen stays as set above.
        if (phoneNumber != null) {
            // Observe the stored transactions for this phone number
            LiveDataConverter.liveDataConvert(viewModel.session.dao.observeByPhoneNumber(phoneNumber)).observe(this, new StatusResultConsumer(0, this));
        }


    }

}
