/*
 * Collects an agent's written feedback on one loan request. onCreate gets an AgentLoanViewModel
 * and reads the loan identifier that LoanApplicationActivity.openFeedback passes as "loan_uuid".
 * It then binds the input and layout views, attaches a MultiActionClickListener to the submit
 * button and records a screen-view event.
 */
package com.zenrorex.zenrorex.ui.loan.application.feedback;

import ui.listeners.MultiActionClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

import app.analytics.AnalyticsTracker;

import feedbackbase.BaseFeedbackActivity;

/**
 * Activity to take feedback from agent about a loan request
 */
public class LoanRequestFeedbackActivity extends BaseFeedbackActivity {

    public AnalyticsTracker tracker;
    public AgentLoanViewModel viewModel;
    public String loanUuid;

    public EditText feedbackInput;
    public TextInputLayout feedbackLayout;
    public View contentView;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_loan_request_feedback);

        viewModel = new ViewModelProvider(this).get(AgentLoanViewModel.class);

        // Null when the launching intent has no "loan_uuid" extra.
        loanUuid = getIntent().getStringExtra("loan_uuid");

        feedbackInput = findViewById(R.id.feedbackInput);
        feedbackLayout = findViewById(R.id.feedbackLayout);
        contentView = findViewById(R.id.contentView);


        View submitBtn = findViewById(R.id.submitBtn);
        // The listener gets this activity, so it can reach the public fields bound above, such as
        // feedbackInput, feedbackLayout and loanUuid.
        submitBtn.setOnClickListener(new MultiActionClickListener(3, this));

        tracker.trackScreen("NAVIGATE_TO_LOAN_REQUEST_FEEDBACK");
    }

}
