/*
 * Shows the outcome of an operation. onCreate reads the status code, title, message and action
 * from the launching intent's extras and fills the title and message views. It picks one of three
 * icons depending on whether the code maps to SUCCESS, FAILED or anything else. It then sets up
 * the two buttons by action: only AGENT_FLOAT_TRANSFER gets a header title and outcome-specific
 * listeners, and every other action takes the default branch. setButtonLabels and
 * setButtonListeners both work on the primaryButton and secondaryButton fields, so they can only
 * run after onCreate has looked those views up.
 */
package com.zenrorex.zenrorex.ui.ussd;

import app.analytics.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import telco.Telco;
import app.ui.callbacks.ContinueClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.FailureClickListener;
import app.ui.callbacks.ResendClickListener;
import app.ui.callbacks.StatusActivityBase;
import app.ui.handlers.NavigationClickListener2;
import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrorex.zenrorex.ui.fieldagent.entity.Status;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

/**
 * Activity for communicating the result status of an operation
 * to the user, with a title, a message and action buttons.
 */
public class StatusActivity extends StatusActivityBase {

    public static final int INITIAL_STATE = 0;

    public LinearLayout statusLayout;
    public TextView titleView;
    public TextView messageView;
    public ProfileWizardHeaderComponent header;
    public TextView primaryButton;
    public TextView secondaryButton;
    public ImageView statusIcon;

    public String statusMessage;
    public String statusTitle;
    public String statusCode;
    public StatusAct statusAct;

    public AnalyticsTracker analytics;

    public Telco telco;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, otherwise they would
        // return null.
        setContentView(2131558465);
        analytics.track("STATUS_ACTIVITY");
        // Extras are read under upper-case keys. statusAct must be non-null, because switching on
        // a null enum throws NullPointerException.
        String uuid = (String) AppUtils.getActivityExtra(this, "UUID");
        statusCode = (String) AppUtils.getActivityExtra(this, "STATUS");
        statusMessage = (String) AppUtils.getActivityExtra(this, "MESSAGE");
        statusTitle = (String) AppUtils.getActivityExtra(this, "TITLE");
        statusAct = (StatusAct) AppUtils.getActivityExtra(this, "ACT");


        primaryButton = findViewById(2131364009);
        secondaryButton = findViewById(2131364010);
        statusLayout = findViewById(2131364015);
        // The icon, title and message views are looked up inside statusLayout rather than in the
        // whole window.
        statusIcon = statusLayout.findViewById(2131364013);
        titleView = statusLayout.findViewById(2131364014);
        messageView = statusLayout.findViewById(2131364012);
        header = findViewById(2131364011);

        titleView.setText(statusTitle);
        messageView.setText(statusMessage);

        // equals is called on the converted status, so toStatus must return a non-null value for
        // this screen to open.
        Status status = AppUtils.toStatus(statusCode);

        if (status.equals(Status.SUCCESS)) {
            statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131231693));
        }else if (status.equals(Status.FAILED)) {
            statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131231691));
        } else {
            // Any status that is neither SUCCESS nor FAILED gets this third icon.
            statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131231692));
        }

        switch (statusAct) {
            case AGENT_FLOAT_TRANSFER:
                analytics.track("AGENT_FLOAT_TRANSFER_STATUS");
                header.setTitle(getString(2132017934));

                // The code is converted again here rather than reusing status; both come from the
                // same statusCode, so they agree.
                Status s = AppUtils.toStatus(statusCode);
                if (s.equals(Status.SUCCESS)) {
                    // On success only the primary button shows. A null secondary label hides that
                    // button, and a null secondary listener makes setButtonListeners attach a
                    // DismissClickListener to it.
                    setButtonLabels(getString(2132018022), null);
                    setButtonListeners(new NavigationClickListener2(1, this), null);

                } else if (s.equals(Status.FAILED)) {
                    // On failure both buttons show, with the failure handler on the primary button
                    // and a resend handler on the secondary one.
                    setButtonLabels(getString(2132018022), getString(2132018811));
                    setButtonListeners(new FailureClickListener(1, this), new ResendClickListener(1, this));
                } else {
                    setButtonLabels(getString(2132018022), null);
                    setButtonListeners(new ContinueClickListener(1, this), null);
                }

                break;

            default:
                // Every other action shows both buttons with a literal primary label. This branch
                // sets no header title and attaches no listeners.
                setButtonLabels("default", getString(2132019212));

        }
    }

    /**
     * Attaches the primary listener exactly as given, even if it is null. The secondary listener
     * can only be a ResendClickListener; when it is null, the secondary button is wired to a
     * DismissClickListener instead of being left without one.
     */
    public final void setButtonListeners(View.OnClickListener primaryBtnListener, ResendClickListener secondaryButtonListener) {
        primaryButton.setOnClickListener(primaryBtnListener);
        if (secondaryButtonListener == null) {
            secondaryButton.setOnClickListener(new DismissClickListener(1, this));
        } else {
            secondaryButton.setOnClickListener(secondaryButtonListener);
        }

    }

    /**
     * Visibility follows nullness: a null label hides its button with GONE so it takes no layout
     * space, and any non-null label shows it. The text is set afterwards in every case, so a
     * hidden button is given null as its text.
     */
    public final void setButtonLabels(String primaryLabel, String secondaryLabel) {
        if (primaryLabel == null) {
            primaryButton.setVisibility(View.GONE);
        } else {
            primaryButton.setVisibility(View.VISIBLE);

        }

        if (secondaryLabel == null) {
            secondaryButton.setVisibility(View.GONE);
        } else {
            secondaryButton.setVisibility(View.VISIBLE);
        }

        primaryButton.setText(primaryLabel);
        secondaryButton.setText(secondaryLabel);
    }
}
