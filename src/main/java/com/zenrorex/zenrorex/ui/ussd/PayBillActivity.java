/*
 * Shows the bill payment menu. onCreate puts the agent's name in the header text and gives each of
 * two buttons a PayBillTelcoClickListener, one carrying Action.YAKA and one Action.WATER. It then
 * records a navigation event.
 */
package com.zenrorex.zenrorex.ui.ussd;

import ui.fieldagent.form.Action;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.auth.LogoutEvents;

import app.ui.callbacks.PayBillActivityBase;
import app.ui.callbacks.PayBillTelcoClickListener;

import javax.inject.Inject;

public class PayBillActivity extends PayBillActivityBase {
    /** Read by PayBillTelcoClickListener before it opens the telco list. */
    public static final int REQUEST_CODE = 0;

    @Inject
    public LogoutEvents agentProvider;

    @Inject
    public AnalyticsTracker analytics;

    public Button yakaButton;
    public Button waterButton;
    public TextView agentNameText;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558456);

        agentNameText = (TextView) findViewById(2131362106);

        yakaButton = (Button) findViewById(2131362108);
        waterButton = (Button) findViewById(2131362107);       

        agentNameText.setText( this.agentProvider.getAgent().getAgentName());

        // Each listener gets this activity, its own button and the action to carry, so the two
        // buttons differ only by action.
        yakaButton.setOnClickListener(new PayBillTelcoClickListener(this,
                yakaButton, Action.YAKA));
        waterButton.setOnClickListener(new PayBillTelcoClickListener(this,
                waterButton, Action.WATER));

        analytics.track("NAVIGATE_TO_PAYBILL_PAGE");
    }

}
